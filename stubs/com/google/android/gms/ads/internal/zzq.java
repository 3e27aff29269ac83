// Stand-in for Play services' internal ads registry (not served): only the members this project calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzbdr;

public final class zzq {
  static final zzbdr webViews = new zzbdr();
  public static zzbdr zzkr() { return webViews; }
}
