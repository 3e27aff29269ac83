package unnamed;

/**
 * Adds two operands
 */
public class AddOperator
  extends BinaryOperatorBase
  implements Operator
{
  /**
   * Constructor
   */
  public AddOperator()
  {
  }

  /**
   * Accessor for the precedence of this operator
   *
   * @return the precedence for this operator
   */
  @Override
  public int getPrecedence()
  {
    // The parser compares this with other precedences, such as NotEqualOperator's 5. Changing it
    // changes how operands are grouped.
    return 2;
  }

  /**
   * Gets the operator symbol for this operator
   *
   * @return the string representation of this operator
   */
  @Override
  public String getSymbol()
  {
    // This is the text written between the operands when a formula is turned back into a string.
    return "+";
  }

  /**
   * Accessor for the token type
   *
   * @return the type of this token
   */
  @Override
  public TokenType getType()
  {
    return TokenType.ADD;
  }
  
  /**
   * Resets this token as being copied
   */
  @Override
  public void reset()
  {
  }
}
