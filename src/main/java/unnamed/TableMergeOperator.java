package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.Set;
import java.util.function.BinaryOperator;

/**
 * Merges the second table into the first in place and returns the first. The second table's cells
 * are only read.
 */
public final class TableMergeOperator implements BinaryOperator {
    public final BinaryOperator mergeFunction;

    public TableMergeOperator(BinaryOperator binaryOperator) {
        this.mergeFunction = binaryOperator;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Table table = (Table) obj;
        for (Table.Cell cell : (Set<Table.Cell>) ((Table) obj2).cellSet()) {
            Object rowKey = cell.getRowKey();
            Object columnKey = cell.getColumnKey();
            Object value = cell.getValue();
            // A null cell value throws NullPointerException before the first table is touched for
            // that cell.
            Preconditions.checkNotNull(value);
            Object obj3 = table.get(rowKey, columnKey);
            // Cells absent from the first table are copied without calling mergeFunction.
            if (obj3 == null) {
                table.put(rowKey, columnKey, value);
            } else {
                Object apply = this.mergeFunction.apply(obj3, value);
                // A null merge result removes the cell, so mergeFunction can delete entries.
                if (apply == null) {
                    table.remove(rowKey, columnKey);
                } else {
                    table.put(rowKey, columnKey, apply);
                }
            }
        }
        return table;
    }
}
