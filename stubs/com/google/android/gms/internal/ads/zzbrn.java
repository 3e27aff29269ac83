// Stand-in for Play services' internal ads listener dispatch (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzbrn { void zzp(Object listener); }
