/*
 * Runs four small adapters over Play services internals in one test. AnalyticsLogger reports its
 * level and logs a hint; ContainerIterator walks a zztu list; ProtoParser calls into a message;
 * EventInterceptorBinder hands a listener to zzx. Robolectric's log capture and lambdas are all
 * the parts need.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.gtm.zzby;
import com.google.android.gms.internal.gtm.zzrc;
import com.google.android.gms.internal.gtm.zztu;
import com.google.android.gms.internal.measurement.zzx;
import com.google.android.gms.measurement.internal.zzha;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Analytics, tag manager and measurement glue. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesGlueTest {

  @Test
  public void glue() throws Exception {
    AnalyticsLogger logger = new AnalyticsLogger();
    logger.setLogLevel(0);
    logger.setLogLevel(3);
    assertEquals(3, logger.getLogLevel());
    String tag = zzby.zzzb.get();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
    // Two level changes leave exactly one message under the tag, ending with the adb command for
    // that tag.
    assertEquals(1, logs.size());
    assertTrue(logs.get(0).msg.endsWith("\nadb shell setprop log.tag." + tag + " DEBUG"));

    ContainerIterator it = new ContainerIterator(new zztu(List.of("a", "b")));
    assertEquals("a", it.next());
    assertThrows(UnsupportedOperationException.class, it::remove);
    assertEquals("b", it.next());
    assertFalse(it.hasNext());

    // The lambda answers only for op zzbau with two null arguments, so getting parser back proves
    // parse made exactly that call.
    zzrc message = (op, a, b) -> op == zzrc.zze.zzbau && a == null && b == null ? "parser" : null;
    assertEquals("parser", new ProtoParser().parse(message));

    zzx.c[] set = new zzx.c[1];
    zzha listener = new zzha() {};
    new EventInterceptorBinder(new zzx(c -> set[0] = c), listener).a();
    assertSame(listener, set[0].listener);
  }
}
