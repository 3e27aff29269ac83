package unnamed;

/**
 * Marks a token which the formula parser handles as an operator or operand
 */
public interface Operator
{
}
