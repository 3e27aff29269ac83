package unnamed;

import jxl.CellType;
import jxl.LabelCell;
import jxl.biff.FormattingRecords;
import jxl.biff.IntegerHelper;
import jxl.read.biff.CellValue;
import jxl.read.biff.Record;
import jxl.read.biff.SheetImpl;

/**
 * A cell containing a text field, whose contents are held in the shared
 * string table
 */
public class SharedStringLabelCell extends CellValue implements LabelCell
{
  /**
   * The index into the shared string table
   */
  public int sstIndex;

  /**
   * The contents of the cell
   */
  public String contents;  

  /**
   * Constructs a label from the raw excel record contents
   *
   * @param t the raw cell record
   * @param sst the sst where string values are stored
   * @param fr the formatting records
   * @param s the containing sheet
   */
  public SharedStringLabelCell(Record t, 
                SharedStringTable sst,
                FormattingRecords fr, 
                SheetImpl s)
  {
    super(t, fr, s);

    byte[] data = getRecord().getData();
    // Bytes 6 to 9 hold the four-byte index into the shared string table, so the record data must
    // be at least 10 bytes long.
    sstIndex = IntegerHelper.getInt(data[6], data[7], data[8], data[9]);
    // The string is fetched once, here. getContents and getString return this same string and
    // never consult sst again.
    contents = sst.getString(sstIndex);
  }

  /**
   * Gets the contents for this cell
   *
   * @return the contents for this cell
   */
  @Override
  public String getContents() 
  {
    // Returns the same value as getString, since for a label the displayed contents and the string
    // are one.
    return contents;
  }

  /**
   * Gets the string contents of this cell
   *
   * @return the contents for this cell
   */
  @Override
  public String getString() 
  {
    return contents;
  }

  /**
   * Returns the type of this cell
   *
   * @return the type for this cell
   */
  @Override
  public CellType getType()
  {
    return CellType.LABEL;
  }
}
