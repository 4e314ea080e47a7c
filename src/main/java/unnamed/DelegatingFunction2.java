/*
 * Wraps thirty single-argument conversions behind java.util.function.Function, with the int type
 * choosing one at construction. Case 0 counts set bits in an Integer. Cases 1 to 14 finish a Guava
 * immutable builder or copy a mutable map or multimap into its immutable form. Cases 15 and 16
 * hand an Optional to two Comparators helpers. Cases 17 up, with the default, pass a DynamicScheme
 * to one of thirteen MaterialDynamicColors methods. Each case casts its argument to the type it
 * expects, so a mismatch throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

public final class DelegatingFunction2 implements Function {
    /**
     * The only state; apply therefore depends on nothing but its argument.
     */
    public final int type;

    public DelegatingFunction2(int type) {
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Worked example: 11 is binary 1011, so the result is 3; a negative input counts
                // its sign bits too, giving 32 for -1.
                return Integer.valueOf(Integer.bitCount(((Integer) obj).intValue()));
            case 1:
                // Guava's buildOrThrow throws IllegalArgumentException on a duplicate key, and for
                // a bimap also on a duplicate value.
                return ((ImmutableBiMap.Builder) obj).buildOrThrow();
            case 2:
                return ((ImmutableRangeSet.Builder) obj).build();
            case 3:
                return ((ImmutableList.Builder) obj).build();
            case 4:
                return ((ImmutableSet.Builder) obj).build();
            case 5:
                return ImmutableListMultimap.copyOf((ListMultimap) obj);
            case 6:
                return ((ImmutableRangeMap.Builder) obj).build();
            case 7:
                return ImmutableSetMultimap.copyOf((SetMultimap) obj);
            case 8:
                // copyOfSorted keeps the TreeMap's comparator, so the immutable map iterates in
                // the same order.
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            case 9:
                // Like case 1, a duplicate key makes this throw instead of picking one entry.
                return ((ImmutableMap.Builder) obj).buildOrThrow();
            case 10:
                return ((ImmutableSortedSet.Builder) obj).build();
            case 11:
                return ((ImmutableListMultimap.Builder) obj).build();
            case 12:
                return ((ImmutableSetMultimap.Builder) obj).build();
            case 13:
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order in the result.
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 14:
                return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
            case 15:
                return Comparators.a((Optional) obj);
            case 16:
                return Comparators.b((Optional) obj);
            case 17:
                return MaterialDynamicColors.m1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            // Covers type 29 and every value outside 0 to 28, negatives included.
            default:
                return MaterialDynamicColors.i((DynamicScheme) obj);
        }
    }
}
