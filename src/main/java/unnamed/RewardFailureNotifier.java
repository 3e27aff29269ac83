/*
 * Tells the listener, if one was given, that the rewarded ad failed to load, passing code 1.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzayu;

public final class RewardFailureNotifier implements Runnable {
    public final zzaso listener;
    
    public RewardFailureNotifier(final zzaso listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        // With a null listener, run does nothing.
        if (this.listener != null) {
            try {
                this.listener.onRewardedAdFailedToLoad(1);
            }
            catch (RemoteException ex) {
                // The RemoteException is logged through zzayu.zze and not rethrown.
                zzayu.zze("#007 Could not call remote method.", ex);
            }
        }
    }
}
