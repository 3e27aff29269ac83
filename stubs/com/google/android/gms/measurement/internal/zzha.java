// Stand-in for Play services' internal measurement event interceptor (not served): only the members this project calls.
package com.google.android.gms.measurement.internal;

public interface zzha {}
