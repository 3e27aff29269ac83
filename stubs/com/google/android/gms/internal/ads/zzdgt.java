// Stand-in for Play services' internal ads future callback (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzdgt {
  void onSuccess(Object result);
  void zzb(Throwable t);
}
