/*
 * Calls zza on the given zzrc object with zzrc.zze.zzbau and two null arguments, and returns the
 * result.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzrc;

public final class ProtoParser implements ProtoFunction {
    @Override
    public final Object parse(final Object o) {
        return ((zzrc)o).zza(zzrc.zze.zzbau, null, null);
    }
}
