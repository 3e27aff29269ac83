/*
 * Decodes every string of the SST record at construction, so getString only indexes the array by
 * the position that cells refer to. Entries are parsed one after another from offset 8, and each
 * entry's start depends on the lengths read for all earlier ones.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import jxl.biff.IntegerHelper;
import jxl.read.biff.Record;

/**
 * The workbook's shared string table, read from its SST record
 */
public class SharedStringTable
{
  /**
   * The unique strings
   */
  public String[] strings;

  /**
   * Constructor
   *
   * @param t the SST record
   */
  public SharedStringTable(Record t)
  {
    byte[] data = t.getData();
    // Bytes 0 to 3 hold the total count of strings in use, bytes 4 to 7 the
    // count of unique strings which follow
    int count = IntegerHelper.getInt(data[4], data[5], data[6], data[7]);
    strings = new String[count];
    // For each entry pos moves past a 2-byte character count and a flag byte, then an optional run
    // count and an optional extension length, then the characters, and finally the skipped run and
    // extension bytes.
    int pos = 8;
    for (int i = 0; i < count; i++)
    {
      int chars = IntegerHelper.getInt(data[pos], data[pos + 1]);
      int flags = data[pos + 2];
      pos += 3;

      // Bit 3: rich text, with a two-byte count of four-byte runs
      int runs = 0;
      if ((flags & 0x08) != 0)
      {
        runs = IntegerHelper.getInt(data[pos], data[pos + 1]);
        pos += 2;
      }

      // Bit 2: far-east data, with a four-byte length
      int extLength = 0;
      if ((flags & 0x04) != 0)
      {
        extLength = IntegerHelper.getInt(data[pos], data[pos + 1],
                                         data[pos + 2], data[pos + 3]);
        pos += 4;
      }

      // Bit 0: 16-bit characters, otherwise the low bytes of 16-bit ones
      if ((flags & 0x01) != 0)
      {
        // Two bytes per character, so 5 characters with bit 0 set take 10 bytes.
        strings[i] = new String(data, pos, chars * 2,
                                StandardCharsets.UTF_16LE);
        pos += chars * 2;
      }
      else
      {
        strings[i] = new String(data, pos, chars,
                                StandardCharsets.ISO_8859_1);
        pos += chars;
      }
      // Formatting runs and far-east data are skipped, not kept; 3 runs and an extLength of 5 move
      // pos 17 bytes past the characters.
      pos += runs * 4 + extLength;
    }
  }

  /**
   * Gets the string at the given index
   *
   * @param index the index into the table
   * @return the string
   */
  public String getString(int index)
  {
    return strings[index];
  }
}
