package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the suppressed exceptions of throwables, keyed by references to the throwables.
 */
public final class SuppressedExceptionsCache {

  /**
   * The suppressed exceptions for every throwable placed in this cache.
   */
  public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache =
      new ConcurrentHashMap<>(/* initialCapacity= */ 16, /* loadFactor= */ 0.75f, /* concurrency= */ 10);

  /**
   * Queue of keys whose throwables are gone, so that their entries can be removed.
   */
  public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  /**
   * Get a {@link List} of suppressed {@link Throwable}s for {@code throwable}.
   *
   * @param throwable Throwable to get suppressed exceptions for.
   * @return List of {@code throwable}'s suppressed exceptions, the returned List is thread safe.
   */
  public final List<Throwable> getSuppressed(Throwable throwable, boolean finalStackTrace) {
    // Remove the entries of throwables that have been collected.
    for (Reference<? extends Throwable> ref = referenceQueue.poll(); ref != null; ref = referenceQueue.poll()) {
      // The polled reference is the same key object that was registered with referenceQueue in
      // putIfAbsent below, so removing it drops its own entry.
      cache.remove(ref);
    }

    // Look up with a key that is not registered with the queue.
    WeakThrowableKey key = new WeakThrowableKey(throwable, /* referenceQueue= */ null);
    // The lookup key is not registered with the queue. Only stored keys are, so temporary lookup
    // keys never show up in the poll loop.
    List<Throwable> suppressed = cache.get(key);
    if (suppressed != null) {
      return suppressed;
    }

    // Several threads may add at the same time, so putIfAbsent decides which list is kept.
    // Vectors are thread safe.
    Vector<Throwable> newList = new Vector<>(2);
    // When threads race, putIfAbsent keeps the first list stored, and every caller gets that one
    // back.
    List<Throwable> existing = cache.putIfAbsent(new WeakThrowableKey(throwable, referenceQueue), newList);

    return existing != null ? existing : newList;
  }
}
