// Stand-in for Play services' internal ads web view (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzbdi {
  void zza(String name, zzafn<?> handler);
  Client zzaaa();
  void loadUrl(String url);

  /** The web view's client, which reports page loads. */
  interface Client { void zza(LoadListener listener); }
  interface LoadListener { void onPageLoaded(); }
}
