// Stand-in for Play services' internal ads factory lookup (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public interface zzbmi<T> { @Nullable zzcio<T> zzd(int priority, String name); }
