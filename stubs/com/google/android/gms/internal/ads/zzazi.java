// Stand-in for Play services' internal ads future of a web view (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzazi<V> extends zzazl<V> {
  final V value;
  zzazi(V value) { this.value = value; }
  public static <V> zzazi<V> zzl(V value) { return new zzazi<>(value); }
  /** Completes with the value. */
  public boolean set() { return complete(value); }
}
