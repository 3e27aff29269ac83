/*
 * Wraps the string iterator that zztu.a gives for the container. It passes hasNext and next
 * straight through and refuses remove, so nothing can be removed from the container through this
 * iterator.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zztu;

import java.util.Iterator;

/**
 * Read-only {@link Iterator} over the strings of a container.
 */
public final class ContainerIterator implements Iterator{

  public final zztu container;
  public Iterator<String> iterator;

  public ContainerIterator(zztu container) {
    this.container = container;
    // Taken once, at construction. The container field is not read again.
    iterator = zztu.a(container).iterator();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    return iterator.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
