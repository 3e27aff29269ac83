/*
 * Resolves a factory by service name and priority. A name found in primaryFactories is returned
 * for any priority. Otherwise, priority 1 asks the remote lookup, but only when
 * capabilities.zzajs() is non-null. Priority 4 tries tertiaryFactories and then
 * secondaryFactories. Every other priority gives null. Entries from any source other than the
 * primary map are converted with zzbmj.zza.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbwk;
import com.google.android.gms.internal.ads.zzbwz;
import com.google.android.gms.internal.ads.zzcio;
import com.google.android.gms.internal.ads.zzckr;
import com.google.android.gms.internal.ads.zzdxp;

import java.util.Map;

/**
 * Looks up a factory by name, first in the primary map and then by priority in the others.
 */
public final class ServiceLookup implements zzbmi<zzbmj> {
  public final Map<String, zzcio<zzbmj>> primaryFactories;
  public final Map<String, zzcio<zzbwk>> secondaryFactories;
  public final Map<String, zzckr<zzbwk>> tertiaryFactories;
  public final zzdxp<zzbmi<zzbkk>> remoteLookup;
  public final zzbwz capabilities;

  public ServiceLookup(
      Map<String, zzcio<zzbmj>> primaryFactories,
      Map<String, zzcio<zzbwk>> secondaryFactories,
      Map<String, zzckr<zzbwk>> tertiaryFactories,
      zzdxp<zzbmi<zzbkk>> remoteLookup,
      zzbwz capabilities) {
    this.primaryFactories = primaryFactories;
    this.secondaryFactories = secondaryFactories;
    this.tertiaryFactories = tertiaryFactories;
    this.remoteLookup = remoteLookup;
    this.capabilities = capabilities;
  }

  @Nullable
  @Override
  public final zzcio<zzbmj> zzd(int priority, String serviceName) {
    // For example, zzd(4, "x") with "x" only in secondaryFactories returns zzbmj.zza of that
    // entry, while zzd(2, "x") returns null.
    zzcio<zzbmj> entry = primaryFactories.get(serviceName);
    if (entry != null) {
      return entry;
    }
    switch (priority) {
      case 1:
        // A null result skips the remote lookup entirely.
        if (capabilities.zzajs() == null) {
          return null;
        }
        // remoteLookup.get() is called only on this path, once for each priority 1 miss in the
        // primary map.
        zzcio<zzbkk> remoteEntry = remoteLookup.get().zzd(priority, serviceName);
        if (remoteEntry == null) {
          return null;
        }
        return zzbmj.zza(remoteEntry);

      case 4:
        // Tertiary is checked before secondary, so a name found in both uses the tertiary entry.
        zzckr<zzbwk> tertiaryEntry = tertiaryFactories.get(serviceName);
        if (tertiaryEntry != null) {
          return zzbmj.zza(tertiaryEntry);
        }
        zzcio<zzbwk> secondaryEntry = secondaryFactories.get(serviceName);
        if (secondaryEntry != null) {
          return zzbmj.zza(secondaryEntry);
        }
        return null;
    }
    // Reached by every priority other than 1 and 4.
    return null;
  }
}
