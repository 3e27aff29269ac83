// Stand-in for Play services' internal ads executors (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzazd {
  public static final ListeningExecutor zzdwe = new ListeningExecutor(Executors.newCachedThreadPool());
  /** Runs on the calling thread. */
  public static final Executor zzdwj = Runnable::run;

  /** Runs tasks on an executor, each giving a future; a task whose future is done is skipped. */
  public static final class ListeningExecutor {
    /** Settable. */
    public Executor executor;
    public ListeningExecutor(Executor executor) { this.executor = executor; }
    public zzdhe<Void> zzf(Runnable task) {
      zzazl<Void> future = new zzazl<>();
      future.completeAsync(() -> { task.run(); return null; }, executor);
      return future;
    }
  }
}
