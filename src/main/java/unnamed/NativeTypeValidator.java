/*
 * Accepts an int only when zzbq.zze maps it to a non-null value. INSTANCE is a shared, stateless
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzdsa;

public final class NativeTypeValidator implements zzdsa {
    public static final zzdsa INSTANCE = new NativeTypeValidator();
    
    @Override
    public final boolean zzf(final int n) {
        return zzbq.zze(n) != null;
    }
}
