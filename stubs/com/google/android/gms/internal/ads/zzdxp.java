// Stand-in for Play services' internal ads provider (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzdxp<T> { T get(); }
