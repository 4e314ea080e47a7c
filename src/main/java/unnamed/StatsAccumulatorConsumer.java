/*
 * Adapts Guava's StatsAccumulator to an ObjIntConsumer, adding each int value to the accumulator
 * object it is given.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsAccumulatorConsumer implements ObjIntConsumer {
    @Override
    public final void accept(Object accumulator, int value) {
        ((StatsAccumulator) accumulator).add(value);
    }
}
