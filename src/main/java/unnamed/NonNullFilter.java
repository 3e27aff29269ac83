/*
 * Returns a new ArrayList with the elements of the given list in their order, leaving out nulls.
 * The input list is not changed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabu;
import com.google.android.gms.internal.ads.zzded;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NonNullFilter implements zzded {
    public static final zzded INSTANCE = new NonNullFilter();
    
    @Override
    public final Object apply(final Object o) {
        // The input must be a List, or the cast throws. For example, [a, null, b] gives [a, b],
        // and an empty list gives an empty list.
        final Iterator<zzabu> iterator = ((List<zzabu>)o).iterator();
        final ArrayList<zzabu> list = new ArrayList<zzabu>();
        while (iterator.hasNext()) {
            final zzabu next = iterator.next();
            if (next != null) {
                list.add(next);
            }
        }
        return list;
    }
}
