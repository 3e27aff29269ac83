package unnamed;

/**
 * A not equal operator
 */
public class NotEqualOperator
  extends ComparisonOperatorBase
  implements Operator
{
  /**
   * Accessor for the precedence of this operator
   *
   * @return the precedence for this operator
   */
  @Override
  public int getPrecedence()
  {
    // The formula parser compares this with values such as AddOperator's 2. Changing it changes
    // how formulas are grouped.
    return 5;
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
    return "<>";
  }

  /**
   * Accessor for the token type
   *
   * @return the type of this token
   */
  @Override
  public TokenType getType()
  {
    return TokenType.NOT_EQUAL;
  }
}
