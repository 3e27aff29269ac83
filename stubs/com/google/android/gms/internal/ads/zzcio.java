// Stand-in for Play services' internal ads ad factory (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzcio<T> {}
