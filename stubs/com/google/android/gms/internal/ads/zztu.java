// Stand-in for Play services' internal ads proto message (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zztu { public String zzcaq; }
