package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

/**
 * Combiner for parallel collectors that merges two partial accumulators of the type named by kind,
 * such as two ImmutableList.Builders. Both arguments must have that type, or the cast throws
 * ClassCastException.
 */
public final class BuilderMergeOperator implements BinaryOperator {
    public final int kind;

    public BuilderMergeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object receiver, final Object param) {
        switch (kind) {
            case 0:
                return BloomFilter.a((BloomFilter) receiver, (BloomFilter) param);
            case 1:
                return ((ImmutableBiMap.Builder) receiver).combine((ImmutableBiMap.Builder) param);
            case 2:
                return ((ImmutableRangeSet.Builder) receiver).combine((ImmutableRangeSet.Builder) param);
            case 3:
                return ((ImmutableList.Builder) receiver).combine((ImmutableList.Builder) param);
            case 4:
                return ((ImmutableSet.Builder) receiver).combine((ImmutableSet.Builder) param);
            case 5:
                return ((ImmutableRangeMap.Builder) receiver).combine((ImmutableRangeMap.Builder) param);
            case 6:
                return ((ImmutableMap.Builder) receiver).combine((ImmutableMap.Builder) param);
            case 7:
                return ((ImmutableSortedSet.Builder) receiver).combine((ImmutableSortedSet.Builder) param);
            case 8:
                return ((ImmutableListMultimap.Builder) receiver).combine((ImmutableListMultimap.Builder) param);
            case 9:
                return ((ImmutableSetMultimap.Builder) receiver).combine((ImmutableSetMultimap.Builder) param);
            case 10:
                return ((ImmutableSortedMap.Builder) receiver).combine((ImmutableSortedMap.Builder) param);
            // Kinds 11 and 12 take Multiset and StatsAccumulator arguments and delegate to static
            // helpers instead of a builder's combine.
            case 11:
                return ImmutableSortedMultiset.f((Multiset) receiver, (Multiset) param);
            case 12:
                return Stats.b((StatsAccumulator) receiver, (StatsAccumulator) param);
            // Kind 13 never merges. Every call throws with both values in the message, so it fits
            // only where two values meeting is an error.
            case 13:
                throw new IllegalStateException("Conflicting values " + receiver + " and " + param);
            // Every kind above 13 merges ImmutableTable builders.
            default:
                return ((ImmutableTable.Builder) receiver).combine((ImmutableTable.Builder) param);
        }
    }
}
