// Stand-in for Play services' internal ads message change (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzsp { void zza(zztu message); }
