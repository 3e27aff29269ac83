// Stand-in for Play services' internal ads data source (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zznl {
  /** Reads up to len bytes into buffer at offset; returns how many, or -1 at the end. */
  int read(byte[] buffer, int offset, int len) throws IOException;
}
