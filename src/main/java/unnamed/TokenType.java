/*
 * Gives each formula token kind the byte that toBytes writes for it. The constructor takes an int
 * so the codes can be written as hex literals, and narrows each one to a byte.
 */
package unnamed;

/**
 * The kinds of formula token, with their codes in the stored formula
 */
public enum TokenType
{
  /**
   * The addition operator
   */
  ADD(0x03),

  /**
   * The not equal operator
   */
  NOT_EQUAL(0x0E),

  /**
   * A boolean constant
   */
  BOOLEAN(0x1D);

  /**
   * The code of this token type
   */
  private final byte code;

  /**
   * Constructor
   *
   * @param c the code
   */
  TokenType(int c)
  {
    code = (byte) c;
  }

  /**
   * Accessor for the code
   *
   * @return the code written for this token type
   */
  public byte getCode()
  {
    return code;
  }
}
