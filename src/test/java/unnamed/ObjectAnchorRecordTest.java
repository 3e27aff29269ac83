/*
 * Checks that ObjectAnchorRecord reads flags and four coordinates from a record's bytes, and that
 * building one from those values writes the same bytes back.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectAnchorRecordTest
{
  @Test
  public void readsAndWritesAnchor()
  {
    byte[] bytes = {0, 0, 0x10, (byte) 0xF0, 18, 0, 0, 0,
                    2, 0, 3, 0, 0, 2, 2, 0, 64, 0,
                    1, 0, 0, 3, 0, 0, (byte) 128, 0};
    ObjectAnchorRecord r = new ObjectAnchorRecord(new RecordInput(bytes, 0));
    assertEquals(2, r.getFlags());
    assertEquals(3.5, r.getX(), 0);
    assertEquals(2.25, r.getY(), 0);
    assertEquals(1.75, r.getWidth(), 0);
    assertEquals(0.5, r.getHeight(), 0);

    // The constructor takes x, y, width, height, then flags.
    assertArrayEquals(bytes,
                      new ObjectAnchorRecord(3.5, 2.25, 1.75, 0.5, 2).getData());
  }
}
