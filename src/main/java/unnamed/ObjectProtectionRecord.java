package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;

/**
 * A record which indicates if objects are protected
 */
public class ObjectProtectionRecord extends WritableRecordData
{
  /**
   * The protection flag
   */
  public boolean protectedFlag;
  /**
   * The binary data for output to file
   */
  public byte[] data;

  /**
   * Constructor
   */
  public ObjectProtectionRecord(boolean pf)
  {
    super(Type.OBJPROTECT);
    protectedFlag = pf;

    // The data is built once. False leaves both bytes zero and true writes 1. Later changes to
    // protectedFlag do not change data.
    data = new byte[2];
    if (protectedFlag)
    {
      IntegerHelper.getTwoBytes(1, data, 0);
    }
  }

  /**
   * Accessor for the binary data
   *
   * @return the binary data
   */
  @Override
  public byte[] getData()
  {
    return data;
  }
}
