// Stand-in for Play services' internal ads event owner (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public class zzbiy {
  final Executor executor;
  final Predicate<Map<String, String>> accepts;
  final Runnable work;

  public zzbiy(Executor executor, Predicate<Map<String, String>> accepts, Runnable work) {
    this.executor = executor;
    this.accepts = accepts;
    this.work = work;
  }

  public static boolean a(zzbiy owner, Map<String, String> event) { return owner.accepts.test(event); }
  public static Executor a(zzbiy owner) { return owner.executor; }
  /** Does the owner's work for an accepted event. */
  public static void b(zzbiy owner) { owner.work.run(); }
}
