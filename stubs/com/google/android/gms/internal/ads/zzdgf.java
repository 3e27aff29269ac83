// Stand-in for Play services' internal ads async function (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzdgf { zzdhe<?> zzf(Object input) throws Exception; }
