/*
 * Merges two Guava Tables cell by cell as a reduction step. Every cell of the second table is
 * written into the first, which is returned, so the first table must accept put and remove.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.Set;
import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
    public final BinaryOperator mergeFunction;

    public TableMergeOperator(BinaryOperator mergeFunction) {
        this.mergeFunction = mergeFunction;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        Table table = (Table) first;
        for (Table.Cell cell : (Set<Table.Cell>) ((Table) second).cellSet()) {
            Object rowKey = cell.getRowKey();
            Object columnKey = cell.getColumnKey();
            Object value = cell.getValue();
            // A null cell value in the second table throws NullPointerException before the first
            // table is touched for that cell.
            Preconditions.checkNotNull(value);
            Object existing = table.get(rowKey, columnKey);
            // An absent cell is copied as it is. A present cell takes mergeFunction(existing,
            // new), and a null result deletes the cell. For example, existing 2 and new 3 with a
            // summing function store 5.
            if (existing == null) {
                table.put(rowKey, columnKey, value);
            } else {
                Object merged = this.mergeFunction.apply(existing, value);
                if (merged == null) {
                    table.remove(rowKey, columnKey);
                } else {
                    table.put(rowKey, columnKey, merged);
                }
            }
        }
        return table;
    }
}
