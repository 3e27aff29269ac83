/*
 * Accepts an int only when zzsy.zzq.zza.zzch maps it to a non-null value. INSTANCE is a shared,
 * stateless instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdsa;
import com.google.android.gms.internal.ads.zzsy;

public final class ResponseCodeValidator implements zzdsa {
    public static final zzdsa INSTANCE = new ResponseCodeValidator();
    
    @Override
    public final boolean zzf(final int n) {
        return zzsy.zzq.zza.zzch(n) != null;
    }
}
