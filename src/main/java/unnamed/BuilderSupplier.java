/*
 * Produces a new mutable collector for a collection type picked by an integer code fixed at
 * construction, so one Supplier class can serve many collecting call sites. Each get call builds a
 * new object, and nothing is shared between calls.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.math.StatsAccumulator;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    /**
     * Picks the branch in get. Codes 0 to 10 each map to their own builder or container. Any other
     * value, negatives included, falls to the ImmutableTable builder.
     */
    public final int type;

    public BuilderSupplier(int type) {
        this.type = type;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return ImmutableRangeMap.builder();
            case 1:
                return ImmutableList.builder();
            case 2:
                return ImmutableSet.builder();
            case 3:
                return ImmutableRangeSet.builder();
            case 4:
                // Codes 4, 8 and 10 return mutable containers or an accumulator, not Guava
                // immutable builders.
                return LinkedHashMultiset.create();
            case 5:
                return new ImmutableMap.Builder();
            case 6:
                return ImmutableListMultimap.builder();
            case 7:
                return ImmutableSetMultimap.builder();
            case 8:
                return new LinkedHashMap();
            case 9:
                return new ImmutableBiMap.Builder();
            case 10:
                return new StatsAccumulator();
            default:
                return new ImmutableTable.Builder();
        }
    }
}
