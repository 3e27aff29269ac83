/*
 * Ignores its input. Each zzf call builds a new zzbdi web view from the stored context, engine
 * config, settings and listener, and wraps it in a zzazi future. It registers a
 * WebViewReadyListener holding that future on the view's zzaaa() object, then loads the url and
 * returns the future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.internal.ads.zzazb;
import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbdv;
import com.google.android.gms.internal.ads.zzbey;
import com.google.android.gms.internal.ads.zzdgf;
import com.google.android.gms.internal.ads.zzdhe;
import com.google.android.gms.internal.ads.zzdq;
import com.google.android.gms.internal.ads.zzsm;

/**
 * Creates a web view, loads the URL into it and returns a future for the web view.
 */
public final class WebViewUrlLoader implements zzdgf {
  public final Context context;
  public final zzdq engineConfig;
  public final zzazb webViewSettings;
  public final zza listener;
  public final String url;

  public WebViewUrlLoader(Context context, zzdq engineConfig, zzazb webViewSettings, zza listener, String url) {
    this.context = context;
    this.engineConfig = engineConfig;
    this.webViewSettings = webViewSettings;
    this.listener = listener;
    this.url = url;
  }

  @Override
  public final zzdhe zzf(Object input) throws zzbdv {
    // The result of this call is discarded.
    zzq.zzkr();
    // zzbdr.zza may throw zzbdv, which zzf passes on to its caller.
    zzbdi webView = zzbdr.zza(context, zzbey.zzabq(), "", false, false, engineConfig, webViewSettings, null, null, listener, zzsm.zzmt(), null, false);
    zzazi future = zzazi.zzl(webView);
    // The listener is registered before loadUrl is called, so it is already in place when the load
    // starts.
    webView.zzaaa().zza(new WebViewReadyListener(future));
    webView.loadUrl(url);
    return future;
  }
}
