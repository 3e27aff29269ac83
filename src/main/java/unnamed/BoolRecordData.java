package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.RecordData;
import jxl.common.Logger;
import jxl.read.biff.Record;

/**
 * A record holding an enabled flag
 */
public class BoolRecordData extends RecordData
{
  static
  {
    Logger.getLogger(BoolRecordData.class);
  }

  /**
   * Is the option enabled
   */
  public boolean enabled;

  /**
   * Constructor
   *
   * @param t the record
   */
  public BoolRecordData(Record t)
  {
    super(t);
    byte[] data = getRecord().getData();
    enabled = IntegerHelper.getInt(data[0], data[1]) == 1;
  }

  /**
   * Accessor for whether the option is enabled
   *
   * @return TRUE if the option is enabled, FALSE otherwise
   */
  public boolean isEnabled()
  {
    return enabled;
  }
}
