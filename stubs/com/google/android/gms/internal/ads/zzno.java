// Stand-in for Play services' internal ads data source factory (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzno { zznl zzih(); }
