// Stand-in for Play services' internal ads function (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzded { Object apply(Object input); }
