/*
 * Reports response codes to the object that zzcfx.a(owner) returns. It does so only while the
 * zzzn.zzcqf flag, read through zzve.zzoy(), is on. On failure the code is taken from the
 * exception message. On success it is taken from the response.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfx;
import com.google.android.gms.internal.ads.zzczt;
import com.google.android.gms.internal.ads.zzdgt;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzzn;

import java.util.regex.Matcher;

public final class ResponseCodeHandler implements zzdgt {
    public final zzcfx owner;
    
    public ResponseCodeHandler(final zzcfx owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void zzb(final Throwable t) {
        if (zzve.zzoy().zzd(zzzn.zzcqf)) {
            // The whole message must match the zzcfx.a() pattern. Group 1 supplies the code, so
            // anything other than an int in that group makes parseInt throw NumberFormatException.
            final Matcher matcher = zzcfx.a().matcher(t.getMessage());
            if (matcher.matches()) {
                final int responseCode = Integer.parseInt(matcher.group(1));
                zzcfx.a(this.owner).zzdk(responseCode);
            }
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final zzczt response = (zzczt)o;
        if (zzve.zzoy().zzd(zzzn.zzcqf)) {
            // Reports responseCode first, then zzfwt, both taken from response.zzgmi.zzgmf.
            zzcfx.a(this.owner).zzdk(response.zzgmi.zzgmf.responseCode);
            zzcfx.a(this.owner).zzeq(response.zzgmi.zzgmf.zzfwt);
        }
    }
}
