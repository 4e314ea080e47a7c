/*
 * Acts as a two-argument consumer that adds an element into a Guava container, with the container
 * type chosen by a selector fixed at construction. It suits collector-style accumulation, where
 * one instance feeds items in turn into a builder, a Bloom filter or a statistics accumulator.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BiConsumer;

public final class CollectionAccumulator implements BiConsumer {
   /**
    * Decides which casts accept applies to both arguments. If the selector does not match the real
    * argument types, the cast throws ClassCastException before anything is added.
    */
   public final int kind;

   public CollectionAccumulator(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object container, Object element) {
      switch(this.kind) {
      case 0:
         ((BloomFilter)container).put(element);
         break;
      case 1:
         ((ImmutableList.Builder)container).add(element);
         break;
      case 2:
         ((ImmutableSet.Builder)container).add(element);
         break;
      case 3:
         ((ImmutableRangeSet.Builder)container).add((Range)element);
         break;
      case 4:
         ((ImmutableSortedSet.Builder)container).add(element);
         break;
      case 5:
         ((StatsAccumulator)container).addAll((StatsAccumulator)element);
         break;
      default:
         // Any selector other than 0 through 5 lands here and passes the accumulator and a Number
         // element to Stats.a.
         Stats.a((StatsAccumulator)container, (Number)element);
      }

   }
}
