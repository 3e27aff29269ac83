/*
 * Bridges the load callback to a future: onPageLoaded calls set on it, which releases whatever
 * waits on it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.internal.ads.zzbdi;

/**
 * Completes the future of the web view when the page has loaded.
 */
public final class WebViewReadyListener implements zzbdi.LoadListener {
  public final zzazi future;

  public WebViewReadyListener(zzazi future) {
    this.future = future;
  }

  @Override
  public void onPageLoaded() {
    future.set();
  }
}
