/*
 * Adds one stream element to an ImmutableTable builder by deriving the element's row, column and
 * value with three stored functions. This makes it usable as the accumulator of a collector that
 * builds a table.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class TableEntryCollector implements BiConsumer {
    public final Function rowFunction;
    public final Function columnFunction;
    public final Function valueFunction;

    public TableEntryCollector(Function rowFunction, Function columnFunction, Function valueFunction) {
        this.rowFunction = rowFunction;
        this.columnFunction = columnFunction;
        this.valueFunction = valueFunction;
    }

    /**
     * Each element goes through all three functions. Guava's builder rejects a null from any of
     * them, and a repeated row-and-column pair makes build() fail.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object builder, Object element) {
        ((ImmutableTable.Builder) builder).put(this.rowFunction.apply(element), this.columnFunction.apply(element), this.valueFunction.apply(element));
    }
}
