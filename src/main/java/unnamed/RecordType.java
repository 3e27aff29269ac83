/*
 * Each constant carries the type code that BiffRecord writes into its header, and getCode returns
 * the number given in the declaration.
 */
package unnamed;

/**
 * The types of record read and written by BiffRecord
 */
public enum RecordType
{
  /**
   * The object (client) anchor record
   */
  OBJECT_ANCHOR(0xF010);

  /**
   * The type code
   */
  private final int code;

  /**
   * Constructor
   *
   * @param c the type code
   */
  RecordType(int c)
  {
    code = c;
  }

  /**
   * Accessor for the type code
   *
   * @return the type code
   */
  public int getCode()
  {
    return code;
  }
}
