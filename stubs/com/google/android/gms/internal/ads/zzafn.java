// Stand-in for Play services' internal ads event handler (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzafn<T> { void zza(T target, Map<String, String> event); }
