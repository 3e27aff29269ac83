/*
 * Checks the bytes that jxl's PageSetupRecord builds from SheetSettings, and the bytes of
 * ObjectProtectionRecord.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import jxl.SheetSettings;
import jxl.biff.DoubleHelper;
import jxl.format.PageOrder;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import org.junit.Test;

public class WriteRecordTest
{
  @Test
  public void pageSetupAndObjectProtection()
  {
    SheetSettings s = new SheetSettings((jxl.Sheet) null);
    s.setPaperSize(PaperSize.A4);
    s.setScaleFactor(80);
    s.setPageStart(3);
    s.setFitWidth(1);
    s.setFitHeight(2);
    s.setPageOrder(PageOrder.RIGHT_THEN_DOWN);
    s.setHorizontalPrintResolution(600);
    s.setVerticalPrintResolution(300);
    s.setHeaderMargin(0.5);
    s.setFooterMargin(0.25);
    s.setCopies(4);

    PageSetupRecord r = new PageSetupRecord(s);
    byte[] d = r.getData();
    // 16-bit values are little-endian, so 600 gives 0x58,2 (2*256+88) and 300 gives 0x2C,1
    // (256+44).
    assertArrayEquals(new byte[] {9, 0, 80, 0, 3, 0, 1, 0, 2, 0, (byte) 131, 0,
                                  0x58, 2, 0x2C, 1}, Arrays.copyOf(d, 16));
    // The header and footer margins follow as 8-byte doubles at offsets 16 and 24, then copies at
    // 32.
    assertEquals(0.5, DoubleHelper.getIEEEDouble(d, 16), 0);
    assertEquals(0.25, DoubleHelper.getIEEEDouble(d, 24), 0);
    assertArrayEquals(new byte[] {4, 0}, Arrays.copyOfRange(d, 32, 34));
    byte[] b = r.getBytes();
    // getBytes puts a four-byte header, the type and then the data length 34, ahead of the same
    // data.
    assertArrayEquals(new byte[] {(byte) 0xA1, 0, 34, 0}, Arrays.copyOf(b, 4));
    assertArrayEquals(d, Arrays.copyOfRange(b, 4, b.length));

    s.setOrientation(PageOrientation.LANDSCAPE);
    s.setPageOrder(PageOrder.DOWN_THEN_RIGHT);
    s.setPageStart(0);
    // Byte 10, 131 above, becomes 0 once orientation, page order and page start change.
    assertEquals(0, new PageSetupRecord(s).getData()[10]);

    // Header, then two data bytes: 1 for true, 0 for false.
    assertArrayEquals(new byte[] {0x63, 0, 2, 0, 1, 0},
                      new ObjectProtectionRecord(true).getBytes());
    assertArrayEquals(new byte[] {0, 0},
                      new ObjectProtectionRecord(false).getData());
  }
}
