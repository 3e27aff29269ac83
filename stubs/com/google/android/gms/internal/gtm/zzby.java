// Stand-in for Play services' internal analytics settings (not served): only the members this project calls.
package com.google.android.gms.internal.gtm;

import java.util.concurrent.atomic.AtomicReference;

public final class zzby {
  /** The analytics log tag, settable. */
  public static final AtomicReference<String> zzzb = new AtomicReference<>("GAv4");
}
