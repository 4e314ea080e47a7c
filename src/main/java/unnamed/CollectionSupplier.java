/*
 * Supplies a new collection on each get() from a captured builder or comparator. Tag 0 builds a
 * list multimap and tag 1 builds a set multimap from the stored builder. Any other tag passes the
 * stored comparator to ImmutableSortedMultiset.b.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
    public final int tag;
    /**
     * Must match the type the tag expects, or get() throws ClassCastException.
     */
    public final Object target;

    public CollectionSupplier(Object target, int i) {
        this.tag = i;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.tag;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((MultimapBuilder.ListMultimapBuilder) target).build();
            case 1:
                return ((MultimapBuilder.SetMultimapBuilder) target).build();
            default:
                return ImmutableSortedMultiset.b((Comparator) target);
        }
    }
}
