/*
 * Decodes and encodes an 18-byte body made of nine two-byte fields: the flags, then x, y, width
 * and height, each written as a whole part followed by a fractional part. The record constructor
 * decodes the bytes into doubles. The second constructor takes the values directly. getData
 * encodes the current field values back into bytes and adds the header through prependHeader. The
 * getters only return the fields.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.common.Logger;

/**
 * An object anchor record, holding the flags, position and size of an object.
 * The fractional parts are stored in 1/1024 units horizontally and in 1/256
 * units vertically
 */
public class ObjectAnchorRecord extends BiffRecord
{
  static
  {
    Logger.getLogger(ObjectAnchorRecord.class);
  }

  /**
   * Only the whole part and the scaled fraction of each value survive a round trip through
   * getData.
   */
  public double x, y, height, width;
    
  public int flags;
    
  /**
   * The data
   */
  public byte[] data;
  /**
   * Constructor
   */
  public ObjectAnchorRecord(RecordInput ri)
  {
    super(ri);
    
    // This local array shadows the data field, which stays null until getData runs.
    byte[] data = getRecordBytes();
    
    flags = IntegerHelper.getInt(data[0], data[1]);
    int xInt = IntegerHelper.getInt(data[2], data[3]);
    int xFracPart = IntegerHelper.getInt(data[4], data[5]);
    // For example, xInt 3 and xFracPart 512 give x = 3 + 512 / 1024 = 3.5.
    x = (double) xInt + ((double) xFracPart / 1024);
    
    int yInt = IntegerHelper.getInt(data[6], data[7]);
    int yFracPart = IntegerHelper.getInt(data[8], data[9]);
    // For example, yInt 2 and yFracPart 64 give y = 2 + 64 / 256 = 2.25.
    y = (double) yInt + ((double) yFracPart / 256);
    
    int widthInt = IntegerHelper.getInt(data[10], data[11]);
    int widthFracPart = IntegerHelper.getInt(data[12], data[13]);
    width = (double) widthInt + ((double) widthFracPart / 1024);
    
    int heightInt = IntegerHelper.getInt(data[14], data[15]);
    int heightFracPart = IntegerHelper.getInt(data[16], data[17]);
    height = (double) heightInt + ((double) heightFracPart / 256);    
  }

  /**
   * Accessor for the binary data
   *
   * @return the binary data
   */
  @Override
  public byte[] getData()
  {
    // Each call builds a new array and replaces the field.
    data = new byte[18];
    
    IntegerHelper.getTwoBytes(flags, data, 0);
    IntegerHelper.getTwoBytes((int) x, data, 2);
    // The fraction is truncated when scaled back. x = 3.5 writes 3 and then 0.5 × 1024 = 512,
    // which mirrors the reading constructor.
    IntegerHelper.getTwoBytes((int) ((x - (int) x) * 1024), data, 4);
    IntegerHelper.getTwoBytes((int) y, data, 6);
    // Vertical values scale by 256, not 1024. y = 2.25 writes 2 and then 64.
    IntegerHelper.getTwoBytes((int) ((y - (int) y) * 256), data, 8);
    IntegerHelper.getTwoBytes((int) width, data, 10);
    IntegerHelper.getTwoBytes((int) ((width - (int) width) * 1024), data, 12);
    IntegerHelper.getTwoBytes((int) height, data, 14);
    IntegerHelper.getTwoBytes((int) ((height - (int) height) * 256), data, 16);
    
    return prependHeader(data);
  }

  public int getFlags()
  {
    return flags;
  }

  public double getX()
  {
    return x;
  }

  public double getWidth()
  {
    return width;
  }

  public double getY()
  {
    return y;
  }

  public double getHeight()
  {
    return height;
  }
  
  /**
   * Constructor taking the position, size and flags
   */
  public ObjectAnchorRecord(double x, double y, double width, double height, int flags)
  {
    // No bytes are parsed here. getData builds them later from these fields.
    super(RecordType.OBJECT_ANCHOR);
    
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.flags = flags;
  }

}
