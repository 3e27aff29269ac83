// Stand-in for Play services' internal ads listener (not served): only the members this project calls.
package com.google.android.gms.ads.internal;

public class zza {}
