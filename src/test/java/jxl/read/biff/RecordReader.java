/*
 * Drains a jxl File in order, calling next only while hasNext is true, so an empty stream yields
 * an empty list.
 */
package jxl.read.biff;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the records of a BIFF stream the way jxl's reader does
 */
public class RecordReader
{
  /**
   * Reads all records of the stream
   *
   * @param f the stream, from raw bytes or from a workbook file
   * @return the records
   */
  public static List<Record> read(File f)
  {
    List<Record> records = new ArrayList<>();
    while (f.hasNext())
    {
      records.add(f.next());
    }
    return records;
  }
}
