/*
 * Connection callback that starts a request once a connection is made. Under the zzse.b(owner)
 * lock it returns early when zzse.c(owner) is true. Otherwise it calls zzse.a(owner, true) and
 * fetches the service from zzse.d(owner). It then submits a ServiceRequestTask to the zzazd.zzdwe
 * executor and links that task's future to the caller's future. Suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzazd;
import com.google.android.gms.internal.ads.zzazl;
import com.google.android.gms.internal.ads.zzdhe;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.internal.ads.zzrz;
import com.google.android.gms.internal.ads.zzse;

public final class ServiceConnectionHandler implements BaseGmsClient.BaseConnectionCallbacks {
    public final zzse owner;
    public final zzry callback;
    public final zzazl future;

    public ServiceConnectionHandler(final zzse owner, final zzry callback, final zzazl future) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.future = future;
    }
    
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        // The check and the call to zzse.a run under one lock, so two concurrent onConnected calls
        // on the same owner cannot interleave them.
        synchronized (zzse.b(this.owner)) {
            if (zzse.c(this.owner)) {
                return;
            }
            // This is called before the service is fetched, so it still happens when the service
            // turns out to be null.
            zzse.a(this.owner, true);
            final zzrz service = zzse.d(this.owner);
            if (service == null) {
                return;
            }
            final zzdhe taskFuture = zzazd.zzdwe.zzf(new ServiceRequestTask(this, service, this.callback, this.future));
            // FutureLinkListener receives both the caller's future and the task future. It runs on
            // zzazd.zzdwj once the caller's future completes.
            this.future.addListener(new FutureLinkListener(this.future, taskFuture), zzazd.zzdwj);
        }
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
    }
}
