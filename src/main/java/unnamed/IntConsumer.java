/*
 * Holds an int and, for each object passed to zzp, casts the object to zzbpa and calls zzco with
 * that int.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbrn;

public final class IntConsumer implements zzbrn {
    public final int value;
    
    public IntConsumer(final int value) {
        super();
        this.value = value;
    }
    
    @Override
    public final void zzp(final Object o) {
        ((zzbpa)o).zzco(this.value);
    }
}
