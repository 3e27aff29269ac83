// Stand-in for Play services' internal ads listener of an int code (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzbpa { void zzco(int code); }
