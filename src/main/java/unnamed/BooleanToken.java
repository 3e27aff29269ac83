package unnamed;

/**
 * A boolean token
 */
public class BooleanToken
  extends Token
  implements Operator
{
  /**
   * The boolean value
   */
  public boolean value;
  
  /**
   * Constructor
   */
  public BooleanToken()
  {
  }

  /**
   * Reads this token from the specified array.  This is called by the
   * formula parser
   *
   * @param data the bytes
   * @param pos the current position in the array
   * @return  the number of bytes read, which is always 1
   */
  public int readFrom(byte[] data, int pos)
  {
    // Only a byte equal to exactly 1 reads as true. Any other value, such as 2, reads as false.
    value = (data[pos] == 1);
    return 1;
  }

  /**
   * Constructor
   *
   * @param s the string
   */
  public BooleanToken(String s)
  {
    super();

    // Boolean.parseBoolean gives true only for "true", ignoring case. Null or any other text gives
    // false.
    value = Boolean.parseBoolean(s);
  }

  /**
   * Gets the bytes for this token
   *
   * @return the token as a byte array
   */
  @Override
  public byte[] toBytes()
  {
    // The value is written as the token type code followed by 1 or 0. readFrom reads only the
    // value byte, which is why it returns 1.
    byte[] b = new byte[2];
    b[0] = TokenType.BOOLEAN.getCode();
    b[1] = value ? (byte) 1 : (byte) 0;
    return b;
  }

  /**
   * Appends the value of this token to the buffer
   *
   * @param buf the buffer to append to
   */
  @Override
  public void appendTo(StringBuffer buf)
  {
    buf.append(value);
  }
  
  /**
   * Reset this token as being copied
   */
  @Override
  public void reset()
  {
  }
}
