// Stand-in for Play services' internal ads native type (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzbq {
  /** The known types by number, settable. */
  public static final Map<Integer, zzbq> byNumber = new HashMap<>();
  public static zzbq zze(int number) { return byNumber.get(number); }
}
