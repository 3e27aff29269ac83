package unnamed;

/**
 * The base class of a token in a parsed formula
 */
public abstract class Token
{
  /**
   * Gets the bytes of this token as stored in the formula
   *
   * @return the token as a byte array
   */
  public abstract byte[] toBytes();

  /**
   * Appends the text of this token to the buffer
   *
   * @param buf the buffer to append to
   */
  public abstract void appendTo(StringBuffer buf);

  /**
   * Resets this token as being copied
   */
  public abstract void reset();
}
