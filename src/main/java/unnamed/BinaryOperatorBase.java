/*
 * The parser fills both operands through setOperands before either output method is used. Bytes
 * come out in postfix order, operands first and then this operator's code, while text comes out
 * infix as left, symbol and right with nothing added between them.
 */
package unnamed;

/**
 * The base class of an operator taking two operands
 */
public abstract class BinaryOperatorBase extends Token
{
  /**
   * The left operand
   */
  public Token left;

  /**
   * The right operand
   */
  public Token right;

  /**
   * Sets the operands of this operator.  This is called by the formula parser
   *
   * @param l the left operand
   * @param r the right operand
   */
  public void setOperands(Token l, Token r)
  {
    left = l;
    right = r;
  }

  /**
   * Gets the bytes of this operator: the operands, then the operator code
   *
   * @return the token as a byte array
   */
  @Override
  public byte[] toBytes()
  {
    // Both operands must be set first. For example, a 3-byte left and a 2-byte right operand give
    // a 6-byte array whose last byte, index 5, is the code from getType.
    byte[] l = left.toBytes();
    byte[] r = right.toBytes();
    byte[] b = new byte[l.length + r.length + 1];
    System.arraycopy(l, 0, b, 0, l.length);
    System.arraycopy(r, 0, b, l.length, r.length);
    b[b.length - 1] = getType().getCode();
    return b;
  }

  /**
   * Appends the left operand, the symbol and the right operand to the buffer
   *
   * @param buf the buffer to append to
   */
  @Override
  public void appendTo(StringBuffer buf)
  {
    left.appendTo(buf);
    // For example, operands 1 and 2 with the symbol + give 1+2. Nested operators add their text
    // the same way, without brackets.
    buf.append(getSymbol());
    right.appendTo(buf);
  }

  /**
   * Accessor for the precedence of this operator
   *
   * @return the precedence for this operator
   */
  public abstract int getPrecedence();

  /**
   * Gets the operator symbol for this operator
   *
   * @return the string representation of this operator
   */
  public abstract String getSymbol();

  /**
   * Accessor for the token type
   *
   * @return the type of this token
   */
  public abstract TokenType getType();
}
