/*
 * Reads BIFF records back with jxl's RecordReader and decodes shared strings and label cells from
 * them. The first test writes a two-label workbook with jxl itself and checks that
 * SharedStringTable, SharedStringLabelCell and BoolRecordData recover what was written. The second
 * feeds in a hand-made SST record that holds rich-text and far-east extras.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import jxl.CellType;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.biff.Type;
import jxl.read.biff.File;
import jxl.read.biff.Record;
import jxl.read.biff.RecordReader;
import jxl.write.Label;
import jxl.write.WritableWorkbook;
import org.junit.Test;

public class ReadRecordTest
{
  private static Record find(List<Record> records, Type t)
  {
    // Takes the first record of that type; get throws NoSuchElementException when there is none.
    return records.stream().filter(r -> r.getType() == t).findFirst().get();
  }

  @Test
  public void labelFromWorkbookJxlWrote() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    WritableWorkbook w = Workbook.createWorkbook(out);
    // Label takes column then row, so this cell is row 5, column 2.
    w.createSheet("s", 0).addCell(new Label(2, 5, "B\u00e9ta \u4e2d"));
    w.getSheet(0).addCell(new Label(1, 7, "Alpha"));
    w.write();
    w.close();
    List<Record> records = RecordReader.read(new File(
        new ByteArrayInputStream(out.toByteArray()), new WorkbookSettings()));

    SharedStringTable sst = new SharedStringTable(find(records, Type.SST));
    SharedStringLabelCell c = new SharedStringLabelCell(
        find(records, Type.LABELSST), sst, null, null);
    assertEquals(5, c.getRow());
    assertEquals(2, c.getColumn());
    assertEquals("B\u00e9ta \u4e2d", c.getString());
    assertEquals(CellType.LABEL, c.getType());
    // Alpha, the second string added, sits at index 1.
    assertEquals("Alpha", sst.getString(1));
    assertTrue(new BoolRecordData(find(records, Type.PRECISION)).isEnabled());
    assertFalse(new BoolRecordData(find(records, Type.BACKUP)).isEnabled());
  }

  @Test
  public void sstSkipsRichTextAndFarEastData()
  {
    // SST: 8-bit "a\u00e9"; "r" with one run and 4 bytes far-east; 16-bit
    byte[] rec = {(byte) 0xFC, 0, 36, 0, 3, 0, 0, 0, 3, 0, 0, 0,
                  2, 0, 0, 'a', (byte) 0xE9,
                  1, 0, 0x0C, 1, 0, 4, 0, 0, 0, 'r', 9, 9, 9, 9, 8, 8, 8, 8,
                  1, 0, 1, 0x2D, 0x4E};
    SharedStringTable sst = new SharedStringTable(
        RecordReader.read(new File(rec)).get(0));
    assertEquals("a\u00e9", sst.getString(0));
    // Reading r here and the 16-bit string at index 2 shows the run and far-east bytes were
    // skipped; otherwise index 2 would start inside them.
    assertEquals("r", sst.getString(1));
    assertEquals("\u4e2d", sst.getString(2));
  }
}
