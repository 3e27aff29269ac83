/*
 * Callback that, on success, registers the named handler on the result through zza(name, handler).
 * Failures are ignored. The parent passed to the constructor is not stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzdgt;

public final class EventListenerBinder implements zzdgt {
    public final String name;
    public final zzafn handler;
    
    public EventListenerBinder(final zzcaj parent, final String name, final zzafn handler) {
        super();
        this.name = name;
        this.handler = handler;
    }
    
    @Override
    public final void zzb(final Throwable t) {
    }
    
    @Override
    public final void onSuccess(final Object o) {
        ((zzbdi)o).zza(this.name, this.handler);
    }
}
