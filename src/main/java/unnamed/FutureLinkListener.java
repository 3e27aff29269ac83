/*
 * Runs once the caller's future is done. Cancellation passes downward through cancel(true), which
 * asks for the running task to be interrupted, while a completed or failed future leaves the task
 * future alone.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazl;
import com.google.android.gms.internal.ads.zzdhe;

/**
 * Run when the caller's future is done: if it was cancelled, the task's future is cancelled too.
 */
public final class FutureLinkListener implements Runnable {
    public final zzazl future;
    public final zzdhe taskFuture;
    
    public FutureLinkListener(final zzazl future, final zzdhe taskFuture) {
        super();
        this.future = future;
        this.taskFuture = taskFuture;
    }
    
    @Override
    public final void run() {
        if (this.future.isCancelled()) {
            this.taskFuture.cancel(true);
        }
    }
}
