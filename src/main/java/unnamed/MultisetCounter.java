/*
 * Adapts two static multiset methods to ToIntFunction: type 0 calls ImmutableMultiset.a, and any
 * other type calls ImmutableSortedMultiset.d, each returning that method's int for the argument.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class MultisetCounter implements ToIntFunction {
    public final int type;

    public MultisetCounter(int i) {
        this.type = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.type) {
            case 0:
                return ImmutableMultiset.a(obj);
            default:
                return ImmutableSortedMultiset.d(obj);
        }
    }
}
