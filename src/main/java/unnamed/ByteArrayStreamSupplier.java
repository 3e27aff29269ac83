package unnamed;

import com.google.android.gms.internal.ads.zznl;
import com.google.android.gms.internal.ads.zznm;
import com.google.android.gms.internal.ads.zzno;

/**
 * Supplies a data source combining the source's data source with a fixed byte array.
 */
public final class ByteArrayStreamSupplier implements zzno {
  public final zzno source;
  public final byte[] data;

  public ByteArrayStreamSupplier(zzno source, byte[] data) {
    this.source = source;
    this.data = data;
  }

  /**
   * Every call asks source for a new zznl and pairs it with the data array and its full length.
   */
  @Override
  public final zznl zzih() {
    zznl stream = this.source.zzih();
    return new ByteArrayBackedDataSource(new zznm(this.data), this.data.length, stream);
  }
}
