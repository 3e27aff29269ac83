/*
 * Calls the service on whichever thread runs the task and settles the future either way: the
 * answer completes it, and any Exception, checked or runtime, completes it exceptionally. A waiter
 * therefore stays pending only if an Error escapes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazl;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.internal.ads.zzrz;

/**
 * Sends the request to the connected service and completes the future with the answer or the
 * failure.
 */
public final class ServiceRequestTask implements Runnable {
    public final zzrz service;
    public final zzry request;
    public final zzazl future;
    
    /**
     * The handler that started the task is not used.
     */
    public ServiceRequestTask(final ServiceConnectionHandler handler, final zzrz service,
            final zzry request, final zzazl future) {
        super();
        this.service = service;
        this.request = request;
        this.future = future;
    }
    
    @Override
    public final void run() {
        try {
            this.future.complete(this.service.zza(this.request));
        }
        catch (Exception ex) {
            this.future.completeExceptionally(ex);
        }
    }
}
