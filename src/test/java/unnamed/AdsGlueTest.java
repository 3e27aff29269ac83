/*
 * Checks the package's small adapter classes by passing them lambdas and test doubles that record
 * everything forwarded into seen or queue it into queued. Static state the tests change is put
 * back in reset after each test, so no test leaks into the next: the executor, the enabled flags,
 * both number tables, the pattern and the creator.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsGlueTest {
  /**
   * Records every value passed on, in order, so one list equality checks both the content and the
   * sequence.
   */
  final List<Object> seen = new ArrayList<>();
  final List<Runnable> queued = new ArrayList<>();
  /**
   * Kept so that reset can restore the shared executor after a test swaps in queued::add.
   */
  final Executor executor = zzazd.zzdwe.executor;

  /**
   * Serves as both the web view and its client, so one object receives the handlers, the load
   * listener and the loaded URLs.
   */
  final class View implements zzbdi, zzbdi.Client {
    zzbdi.LoadListener listener;
    public void zza(String name, zzafn<?> handler) { seen.addAll(Arrays.asList(name, handler)); }
    public zzbdi.Client zzaaa() { return this; }
    public void zza(zzbdi.LoadListener l) { listener = l; }
    public void loadUrl(String url) { seen.add(url); }
  }

  @After
  public void reset() {
    zzazd.zzdwe.executor = executor;
    zzve.zzoy().enabled.clear();
    zzbq.byNumber.clear();
    zzsy.zzq.zza.byNumber.clear();
    zzcfx.pattern = null;
    zzbdr.creator = null;
  }

  @Test
  public void adapters() throws Exception {
    zzafn<Object> handler = new GmsEventHandler(new zzbiy(queued::add, e -> e.containsKey("ok"), () -> seen.add(0)));
    new EventListenerBinder(null, "gms", handler).onSuccess(new View());
    // Only the event carrying the ok key leads to the 0 in seen, and only once the queued tasks
    // are run.
    handler.zza(null, Map.of());
    handler.zza(null, Map.of("ok", "1"));
    // At this point only the binder's registration of the name and the handler has happened.
    assertEquals(List.of("gms", handler), seen);
    queued.forEach(Runnable::run);
    new IntConsumer(7).zzp((zzbpa) seen::add);
    zztu message = new zztu();
    new MessageFieldSetter("v").zza(message);
    seen.add(message.zzcaq);
    assertEquals(List.of("gms", handler, 0, 7, "v"), seen);

    zzbq.byNumber.put(2, new zzbq());
    zzsy.zzq.zza.byNumber.put(3, new zzsy.zzq.zza());
    // Each validator accepts only the numbers present in its own table.
    assertTrue(NativeTypeValidator.INSTANCE.zzf(2) && ResponseCodeValidator.INSTANCE.zzf(3));
    assertFalse(NativeTypeValidator.INSTANCE.zzf(3) || ResponseCodeValidator.INSTANCE.zzf(2));
    zzabu a = new zzabu();
    // Nulls are dropped, while duplicates and order are kept.
    assertEquals(List.of(a, a), NonNullFilter.INSTANCE.apply(Arrays.asList(null, a, null, a)));

    zznl source = new ByteArrayStreamSupplier(() -> new zznm(new byte[] {3, 4}), new byte[] {1, 2}).zzih();
    byte[] read = new byte[6];
    // Reads until read returns 0 or less. The two prefix bytes come first, then the supplied
    // stream's two bytes, and the last two slots stay 0.
    for (int n = 0, r; (r = source.read(read, n, 6 - n)) > 0; n += r) {}
    assertArrayEquals(new byte[] {1, 2, 3, 4, 0, 0}, read);
  }

  @Test
  public void responseCodesAndRewardFailures() {
    zzcfx.pattern = Pattern.compile("code (\\d+)");
    ResponseCodeHandler handler = new ResponseCodeHandler(new zzcfx(new zzcfx.Reporter() {
      public void zzdk(int code) { seen.add(code); }
      public void zzeq(String response) { seen.add(response); }
    }));
    zzczt response = new zzczt();
    response.zzgmi.zzgmf.responseCode = 200;
    response.zzgmi.zzgmf.zzfwt = "body";
    handler.zzb(new Exception("code 500"));
    handler.onSuccess(response);
    // Until this flag is enabled, neither failures nor successes report anything, so the earlier
    // two calls add nothing to seen.
    zzve.zzoy().enabled.add(zzzn.zzcqf);
    handler.zzb(new Exception("code 500"));
    // Reports nothing, because the whole message must match the pattern, not just part of it.
    handler.zzb(new Exception("bad code 501"));
    handler.onSuccess(response);
    new RewardFailureNotifier(seen::add).run();
    // A RemoteException from the callback is logged under Ads instead of thrown, and a null
    // callback does nothing.
    new RewardFailureNotifier(code -> { throw new RemoteException(); }).run();
    new RewardFailureNotifier(null).run();
    assertEquals(List.of(500, 200, "body", 1), seen);
    assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
  }

  @Test
  public void serviceConnectionSendsOneRequestAndLinksFutures() throws Exception {
    // Tasks are queued, not run, so the number of requests can be counted before any of them
    // executes.
    zzazd.zzdwe.executor = queued::add;
    zzse owner = new zzse(request -> "answer");
    zzazl<Object> answered = new zzazl<>(), failed = new zzazl<>(), cancelled = new zzazl<>();
    new ServiceConnectionHandler(owner, new zzry(), answered).onConnected(null);
    // Only three of the five connections end up queuing a task.
    new ServiceConnectionHandler(owner, new zzry(), answered).onConnected(null);
    new ServiceConnectionHandler(new zzse(null), new zzry(), failed).onConnected(null);
    new ServiceConnectionHandler(new zzse(request -> { throw new RemoteException(); }), new zzry(), failed).onConnected(null);
    new ServiceConnectionHandler(new zzse(seen::add), new zzry(), cancelled).onConnected(null);
    assertEquals(3, queued.size());
    // Cancelled before the tasks run, so the recording service is never called and seen stays
    // empty.
    cancelled.cancel(true);
    queued.forEach(Runnable::run);
    assertEquals("answer", answered.getNow(null));
    assertTrue(failed.isCompletedExceptionally());
    assertTrue(seen.isEmpty());
  }

  @Test
  public void serviceLookupOrder() {
    // Anonymous subclasses give distinct objects, so assertSame can tell which source each result
    // came from.
    zzcio<zzbmj> primary = new zzcio<>() {};
    zzcio<zzbwk> secondary = new zzcio<>() {};
    zzckr<zzbwk> tertiary = new zzckr<>() {};
    zzcio<zzbkk> remote = new zzcio<>() {};
    Object[] capabilities = {null};
    ServiceLookup lookup = new ServiceLookup(Map.of("p", primary), Map.of("s", secondary, "t", secondary),
        Map.of("t", tertiary), () -> { seen.add(0); return (p, name) -> remote; }, () -> capabilities[0]);
    assertSame(primary, lookup.zzd(1, "p"));
    // With no capabilities the remote factory is not consulted, so an unknown name gives null.
    assertNull(lookup.zzd(1, "r"));
    capabilities[0] = "able";
    assertSame(remote, ((zzbmj.Adapted) lookup.zzd(1, "r")).from);
    // For a name present in both maps, kind 4 returns the tertiary entry, while kind 2 finds
    // nothing in the secondary map.
    assertSame(tertiary, ((zzbmj.Adapted) lookup.zzd(4, "t")).from);
    assertSame(secondary, ((zzbmj.Adapted) lookup.zzd(4, "s")).from);
    assertNull(lookup.zzd(2, "s"));
    // The factory supplier ran exactly once over all the lookups.
    assertEquals(List.of(0), seen);
  }

  @Test
  public void webViewFutureCompletesWhenLoaded() throws Exception {
    View view = new View();
    // Every web view the creator makes is this View, so the test can fire its load listener
    // itself.
    zzbdr.creator = (c, s, a, b, d, e, f, g, h, i, j, k, l) -> view;
    zzdhe<?> future = new WebViewUrlLoader(null, null, null, null, "https://x").zzf(null);
    assertEquals(List.of("https://x"), seen);
    // The future stays pending after the URL is loaded and completes only when onPageLoaded fires,
    // yielding the view.
    assertFalse(future.isDone());
    view.listener.onPageLoaded();
    assertTrue(future.isDone());
    assertSame(view, future.get());
  }
}
