/*
 * Checks that SuppressedExceptionsCache gives each throwable one list and drops entries whose
 * throwable was garbage collected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class SuppressedExceptionsCacheTest {

  @Test
  public void keepsOneListPerThrowableAndDropsCollectedOnes() throws Exception {
    SuppressedExceptionsCache cache = new SuppressedExceptionsCache();
    Throwable kept = new Throwable();
    List<Throwable> list = cache.getSuppressed(kept, false);
    assertSame(list, cache.getSuppressed(kept, false));
    // This Throwable is unreferenced afterwards, so it can be collected.
    assertNotSame(list, cache.getSuppressed(new Throwable(), false));
    assertEquals(2, cache.cache.size());
    // Collection is not guaranteed at once, so the loop retries up to 100 times and calls
    // getSuppressed each pass.
    for (int i = 0; i < 100 && cache.cache.size() > 1; i++) {
      System.gc();
      Thread.sleep(10);
      cache.getSuppressed(kept, false);
    }
    assertEquals(1, cache.cache.size());
    // A fresh key with a null second argument must match the stored one.
    assertTrue(cache.cache.containsKey(new WeakThrowableKey(kept, null)));
  }
}
