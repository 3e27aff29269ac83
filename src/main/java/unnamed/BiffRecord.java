/*
 * A read record copies its options, type and body from a RecordInput. A new record takes only its
 * type from a RecordType and builds its bytes in getData through prependHeader, which writes the
 * same eight-byte header layout that RecordInput parses.
 */
package unnamed;

import jxl.biff.IntegerHelper;

/**
 * The base class of a record which is read from, or written as, an
 * eight-byte header followed by its body
 */
public abstract class BiffRecord
{
  /**
   * The options (version and instance)
   */
  public int options;

  /**
   * The type code
   */
  public int type;

  /**
   * The body as read
   */
  public byte[] recordBytes;

  /**
   * Constructor used when reading a record
   *
   * @param ri the record as read
   */
  protected BiffRecord(RecordInput ri)
  {
    options = ri.options;
    type = ri.type;
    recordBytes = ri.body;
  }

  /**
   * Constructor used when creating a new record
   *
   * @param t the type of the record
   */
  protected BiffRecord(RecordType t)
  {
    // options keeps its default 0 here, so a new record's header carries zero options unless a
    // subclass sets them.
    type = t.getCode();
  }

  /**
   * Accessor for the body as read
   *
   * @return the body of the record
   */
  protected byte[] getRecordBytes()
  {
    return recordBytes;
  }

  /**
   * Puts the header (options, type code, body length) before the body
   *
   * @param d the body
   * @return the header followed by the body
   */
  protected byte[] prependHeader(byte[] d)
  {
    // Bytes 0 and 1 take options, bytes 2 and 3 the type, and bytes 4 to 7 the body length. For
    // example, a 10-byte body gives an 18-byte array with 10 stored at offset 4 and the body
    // starting at offset 8.
    byte[] b = new byte[d.length + 8];
    IntegerHelper.getTwoBytes(options, b, 0);
    IntegerHelper.getTwoBytes(type, b, 2);
    IntegerHelper.getFourBytes(d.length, b, 4);
    System.arraycopy(d, 0, b, 8, d.length);
    return b;
  }

  /**
   * Accessor for the binary data, header included
   *
   * @return the binary data
   */
  public abstract byte[] getData();
}
