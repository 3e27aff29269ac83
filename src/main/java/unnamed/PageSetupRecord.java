package unnamed;

import jxl.SheetSettings;
import jxl.biff.DoubleHelper;
import jxl.biff.IntegerHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;
import jxl.common.Logger;
import jxl.format.PageOrder;
import jxl.format.PageOrientation;

/**
 * A page setup record
 */
public class PageSetupRecord extends WritableRecordData
{
  /**
   * The binary data for output to file
   */
  public byte[] data;

  /**
   * The paper size
   */
  public int paperSize;

  /**
   * The horizontal print resolution
   */
  public int horizontalResolution;

  /**
   * The vertical print resolution
   */
  public int verticalResolution;

  /**
   * The header margin
   */
  public double headerMargin;

  /**
   * The footer margin
   */
  public double footerMargin;

  /**
   * The number of copies
   */
  public int copies;

  /**
   * The page start
   */
  public int pageStart;

  /**
   * The fit width
   */
  public int fitWidth;

  /**
   * The fit height
   */
  public int fitHeight;
  
  /**
   * The scale factor
   */
  public int scaleFactor;

  /**
   * The page orientation
   */
  public PageOrientation orientation;

  /**
   * The page order
   */
  public PageOrder pageOrder;

  /**
   * The printer settings valid flag
   */
  public boolean printerSettingsValid;

  /**
   * Constructor
   *
   * @param s the sheet settings
   */
  public PageSetupRecord(SheetSettings s)
  {
    super(Type.SETUP);
    Logger.getLogger(PageSetupRecord.class);
    

    orientation   = s.getOrientation();
    pageOrder     = s.getPageOrder();
    headerMargin  = s.getHeaderMargin();
    footerMargin  = s.getFooterMargin();
    paperSize     = s.getPaperSize().getValue();
    horizontalResolution = s.getHorizontalPrintResolution();
    verticalResolution = s.getVerticalPrintResolution();
    fitWidth      = s.getFitWidth();
    fitHeight     = s.getFitHeight();
    pageStart     = s.getPageStart();
    scaleFactor   = s.getScaleFactor();
    copies        = s.getCopies();

    // Always true here, so getData never sets option bit 4.
    printerSettingsValid = true;
  }

  /**
   * Accessor for the binary data
   *
   * @return the binary data
   */
  @Override
  public byte[] getData()
  {
    // The 34-byte layout has five two-byte fields and the options at 0 to 11, the resolutions at
    // 12 and 14, the margins as eight-byte doubles at 16 and 24, and copies at 32.
    data = new byte[34];
    // Each two-byte field keeps only the low 16 bits of its value.
    IntegerHelper.getTwoBytes(paperSize, data, 0);
    IntegerHelper.getTwoBytes(scaleFactor, data, 2);
    IntegerHelper.getTwoBytes(pageStart, data, 4);
    IntegerHelper.getTwoBytes(fitWidth, data, 6);
    IntegerHelper.getTwoBytes(fitHeight, data, 8);

    // Option bits are 1 for right then down, 2 for portrait, 4 for printer settings not valid, and
    // 128 for a page start in use. For example, portrait, right then down, with page start 3 gives
    // 131.
    int options = 0;
    if (pageOrder == PageOrder.RIGHT_THEN_DOWN)
    {
      options |= 1;
    }
    
    // Any orientation other than PORTRAIT leaves bit 2 clear.
    if (orientation == PageOrientation.PORTRAIT)
    {
      options |= 2;
    }
    
    if (pageStart != 0)
    {
      options |= 128;
    }

    if (!printerSettingsValid)
    {
      options |= 4;
    }
    IntegerHelper.getTwoBytes(options, data, 10);

    IntegerHelper.getTwoBytes(horizontalResolution, data, 12);
    IntegerHelper.getTwoBytes(verticalResolution, data, 14);
    // Margins are written as given, with no unit conversion.
    DoubleHelper.getIEEEBytes(headerMargin, data, 16);
    DoubleHelper.getIEEEBytes(footerMargin, data, 24);
    IntegerHelper.getTwoBytes(copies, data, 32);
    return data;
  }
}
