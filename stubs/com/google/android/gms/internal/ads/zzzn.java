// Stand-in for Play services' internal ads flag (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzzn { public static final zzzn zzcqf = new zzzn(); }
