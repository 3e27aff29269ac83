// Stand-in for Play services' internal tag manager proto message (not served): only the members this project calls.
package com.google.android.gms.internal.gtm;

public interface zzrc {
  /** The operations a message answers to. */
  enum zze { zzbau }
  Object zza(zze operation, Object arg1, Object arg2);
}
