// Stand-in for Play services' internal ads logger (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzayu {
  public static void zze(String message, Throwable t) { Log.e("Ads", message, t); }
}
