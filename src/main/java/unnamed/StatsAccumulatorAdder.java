package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjDoubleConsumer;

/**
 * Adds each double to the StatsAccumulator given as accumulator. Any other object type fails the cast.
 */
public final class StatsAccumulatorAdder implements ObjDoubleConsumer {
    @Override // java.util.function.ObjDoubleConsumer
    public final void accept(Object accumulator, double value) {
        ((StatsAccumulator) accumulator).add(value);
    }
}
