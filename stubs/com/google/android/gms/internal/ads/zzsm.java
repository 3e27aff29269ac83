// Stand-in for Play services' internal ads ad config (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzsm { public static zzsm zzmt() { return new zzsm(); } }
