// Stand-in for Play services' internal ads response code reporter owner (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class zzcfx {
  /** Where response codes and responses are reported. */
  public interface Reporter {
    void zzdk(int code);
    void zzeq(String response);
  }

  /** The pattern of a failure message carrying a code in group 1, settable. */
  public static Pattern pattern;
  final Reporter reporter;
  public zzcfx(Reporter reporter) { this.reporter = reporter; }
  public static Pattern a() { return pattern; }
  public static Reporter a(zzcfx owner) { return owner.reporter; }
}
