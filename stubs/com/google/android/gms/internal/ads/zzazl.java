// Stand-in for Play services' internal ads settable future (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class zzazl<V> extends CompletableFuture<V> implements zzdhe<V> {
  @Override
  public void addListener(Runnable listener, Executor executor) {
    whenCompleteAsync((v, t) -> listener.run(), executor);
  }
}
