// Stand-in for Play services' internal tag manager container (not served): only the members this project calls.
package com.google.android.gms.internal.gtm;

import java.util.List;

public final class zztu {
  final List<String> strings;
  public zztu(List<String> strings) { this.strings = strings; }
  public static List<String> a(zztu container) { return container.strings; }
}
