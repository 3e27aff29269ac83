// Stand-in for Play services' internal ads flag settings (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class zzve {
  static final zzve instance = new zzve();
  /** The flags switched on, settable. */
  public final Set<zzzn> enabled = ConcurrentHashMap.newKeySet();
  public static zzve zzoy() { return instance; }
  public boolean zzd(zzzn flag) { return enabled.contains(flag); }
}
