/*
 * Reads options from bytes pos and pos+1, the type from pos+2 and pos+3, the body length from
 * pos+4 to pos+7, and copies that many bytes as the body. The next record then starts at pos + 8 +
 * body.length; for pos 0 and length 10 that is 18.
 */
package unnamed;

import jxl.biff.IntegerHelper;

/**
 * One record as read: the options, type code and length of its eight-byte
 * header, and its body
 */
public class RecordInput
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
   * The body of the record
   */
  public byte[] body;

  /**
   * Constructor reading the record which starts at the given position
   *
   * @param data the bytes
   * @param pos the position of the record header in the array
   */
  public RecordInput(byte[] data, int pos)
  {
    options = IntegerHelper.getInt(data[pos], data[pos + 1]);
    type = IntegerHelper.getInt(data[pos + 2], data[pos + 3]);
    int length = IntegerHelper.getInt(data[pos + 4], data[pos + 5],
                                      data[pos + 6], data[pos + 7]);
    body = new byte[length];
    System.arraycopy(data, pos + 8, body, 0, length);
  }
}
