/*
 * Wraps the handler so that the call to zzbiy.b can be queued to run later; handler.owner is read
 * when the task runs, not when it is built.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbiy;

/**
 * Carries out the owner's work for an event that the handler accepted.
 */
public final class GmsEventTask implements Runnable {
    public final GmsEventHandler handler;
    
    public GmsEventTask(final GmsEventHandler handler) {
        super();
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        zzbiy.b(this.handler.owner);
    }
}
