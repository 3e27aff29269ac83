/*
 * Serves reads from bytes until length of them have been given, then passes every later read to
 * stream, so a caller sees one continuous sequence.
 */
package unnamed;

import com.google.android.gms.internal.ads.zznl;
import com.google.android.gms.internal.ads.zznm;

import java.io.IOException;

/**
 * A data source that gives the fixed bytes first and then what the stream gives.
 */
public final class ByteArrayBackedDataSource implements zznl {
  public final zznm bytes;
  public final int length;
  public final zznl stream;
  public int position;

  public ByteArrayBackedDataSource(zznm bytes, int length, zznl stream) {
    this.bytes = bytes;
    this.length = length;
    this.stream = stream;
  }

  @Override
  public int read(byte[] buffer, int offset, int len) throws IOException {
    if (position < length) {
      // A read is capped at the bytes left and never crosses into stream in one call. With length
      // 2 and len 6, at most 2 bytes are read, and the next call goes to stream.
      int n = bytes.read(buffer, offset, Math.min(len, length - position));
      position += n;
      return n;
    }
    return stream.read(buffer, offset, len);
  }
}
