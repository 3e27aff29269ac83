/*
 * Sets the zzcaq field of each zztu passed to zza to the string given at construction, overwriting
 * any value already there.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsp;
import com.google.android.gms.internal.ads.zztu;

public final class MessageFieldSetter implements zzsp {
    public final String value;
    
    public MessageFieldSetter(final String value) {
        super();
        this.value = value;
    }
    
    @Override
    public final void zza(final zztu zztu) {
        zztu.zzcaq = this.value;
    }
}
