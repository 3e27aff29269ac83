// Stand-in for Play services' internal ads ad response (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzczt {
  public final Body zzgmi = new Body();
  public static final class Body { public final Response zzgmf = new Response(); }
  public static final class Response {
    public int responseCode;
    public String zzfwt;
  }
}
