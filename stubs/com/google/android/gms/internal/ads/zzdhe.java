// Stand-in for Play services' internal ads listenable future (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface zzdhe<V> extends Future<V> { void addListener(Runnable listener, Executor executor); }
