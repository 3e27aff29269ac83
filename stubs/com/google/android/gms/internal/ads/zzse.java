// Stand-in for Play services' internal ads service client (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzse {
  final Object lock = new Object();
  boolean started;
  final zzrz service;
  public zzse(zzrz service) { this.service = service; }
  public static Object b(zzse client) { return client.lock; }
  public static boolean c(zzse client) { return client.started; }
  public static void a(zzse client, boolean started) { client.started = started; }
  public static zzrz d(zzse client) { return client.service; }
}
