/*
 * Checks the parameter map with zzbiy.a(owner, map). Only when that returns true does it run a
 * GmsEventTask, built from this handler, on the executor zzbiy.a(owner) returns. The object
 * argument is not used.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzbiy;

import java.util.Map;

public final class GmsEventHandler implements zzafn<Object> {
    public final zzbiy owner;
    
    public GmsEventHandler(final zzbiy owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void zza(final Object o, final Map<String, String> map) {
        if (!zzbiy.a(this.owner, map)) {
            return;
        }
        zzbiy.a(this.owner).execute(new GmsEventTask(this));
    }
}
