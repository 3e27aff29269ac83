package unnamed;

/**
 * The base class of an operator comparing two operands
 */
public abstract class ComparisonOperatorBase extends BinaryOperatorBase
{
  /**
   * Resets this token as being copied
   */
  @Override
  public void reset()
  {
  }
}
