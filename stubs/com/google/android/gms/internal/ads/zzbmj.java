// Stand-in for Play services' internal ads ad type (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzbmj {
  /** A factory of zzbmj adapted from a factory of another kind, which it keeps. */
  public static final class Adapted implements zzcio<zzbmj> {
    public final Object from;
    Adapted(Object from) { this.from = from; }
  }

  public static zzcio<zzbmj> zza(zzcio<?> from) { return new Adapted(from); }
  public static zzcio<zzbmj> zza(zzckr<?> from) { return new Adapted(from); }
}
