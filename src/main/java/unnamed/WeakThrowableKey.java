/*
 * The reference queue passed in receives the key once its throwable is cleared, so the map's owner
 * can poll it and remove the stale entry by the identity hash captured at construction.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a throwable, usable as a map key. Two keys of the same throwable are equal
 * and hash the same, and a key stays equal to itself with the same hash after its throwable has
 * been collected, so that the entry can still be found and removed.
 */
public final class WeakThrowableKey extends WeakReference<Throwable> {

  /** The identity hash of the throwable, kept for when it has been collected. */
  public final int hash;

  public WeakThrowableKey(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    hash = System.identityHashCode(throwable);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class check, so no subclass instance ever equals a key of this class.
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    WeakThrowableKey other = (WeakThrowableKey) obj;
    // A collected throwable leaves get() null, so only the key itself still equals it.
    Throwable throwable = get();
    // Compares throwables by identity, not equals, so two distinct throwables that equal each
    // other are still different keys.
    return throwable != null && hash == other.hash && throwable == other.get();
  }
}
