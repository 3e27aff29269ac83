// Stand-in for Play services' internal ads web view factory (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.zza;

public final class zzbdr {
  public interface Creator {
    zzbdi create(Context context, zzbey size, String a, boolean b, boolean c, zzdq config, zzazb settings,
        Object d, Object e, zza listener, zzsm f, Object g, boolean h) throws zzbdv;
  }

  /** Makes the web views, settable. */
  public static Creator creator;

  public static zzbdi zza(Context context, zzbey size, String a, boolean b, boolean c, zzdq config, zzazb settings,
      Object d, Object e, zza listener, zzsm f, Object g, boolean h) throws zzbdv {
    return creator.create(context, size, a, b, c, config, settings, d, e, listener, f, g, h);
  }
}
