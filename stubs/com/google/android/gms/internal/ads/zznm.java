// Stand-in for Play services' internal ads data source over a byte array (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zznm implements zznl {
  final byte[] data;
  int position;
  public zznm(byte[] data) { this.data = data; }

  @Override
  public int read(byte[] buffer, int offset, int len) {
    if (position == data.length) return -1;
    int n = Math.min(len, data.length - position);
    System.arraycopy(data, position, buffer, offset, n);
    position += n;
    return n;
  }
}
