// Stand-in for Play services' internal ads proto enums (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzsy {
  public static final class zzq {
    public static final class zza {
      /** The known values by number, settable. */
      public static final Map<Integer, zza> byNumber = new HashMap<>();
      public static zza zzch(int number) { return byNumber.get(number); }
    }
  }
}
