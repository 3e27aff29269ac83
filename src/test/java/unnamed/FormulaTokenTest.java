/*
 * Checks how formula tokens write themselves as bytes and text: an operator emits its left
 * operand, then its right operand, then its own code byte, and a boolean reads a byte as true only
 * when it is 1.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FormulaTokenTest
{
  private static String text(Token t)
  {
    StringBuffer buf = new StringBuffer();
    t.appendTo(buf);
    return buf.toString();
  }

  @Test
  public void operatorsWriteOperandsThenCode()
  {
    AddOperator add = new AddOperator();
    // TRUE gives true and yes gives false, so the bytes are 0x1D,1 then 0x1D,0 then the add code
    // 0x03.
    add.setOperands(new BooleanToken("TRUE"), new BooleanToken("yes"));
    assertArrayEquals(new byte[] {0x1D, 1, 0x1D, 0, 0x03}, add.toBytes());
    assertEquals("true+false", text(add));
    assertEquals(2, add.getPrecedence());

    NotEqualOperator ne = new NotEqualOperator();
    ne.setOperands(add, new BooleanToken("true"));
    assertArrayEquals(new byte[] {0x1D, 1, 0x1D, 0, 0x03, 0x1D, 1, 0x0E},
                      ne.toBytes());
    assertEquals("true+false<>true", text(ne));
    assertEquals(5, ne.getPrecedence());
  }

  @Test
  public void booleanReadsOnlyOneAsTrue()
  {
    BooleanToken b = new BooleanToken(null);
    assertEquals(1, b.readFrom(new byte[] {0x1D, 1}, 1));
    assertEquals("true", text(b));
    // Byte 2 is not 1, so it reads as false.
    b.readFrom(new byte[] {2}, 0);
    assertArrayEquals(new byte[] {0x1D, 0}, b.toBytes());
  }
}
