// Stand-in for Play services' internal ads enum verifier (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzdsa { boolean zzf(int number); }
