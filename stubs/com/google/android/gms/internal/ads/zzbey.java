// Stand-in for Play services' internal ads web view size (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzbey { public static zzbey zzabq() { return new zzbey(); } }
