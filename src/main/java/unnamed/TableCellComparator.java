/*
 * Orders Guava Table cells by row key, then by column key to break ties.
 */
package unnamed;

import com.google.common.collect.Table;

import java.util.Comparator;

public final class TableCellComparator implements Comparator {
    public final Comparator columnComparator;
    public final Comparator rowComparator;

    /**
     * Either comparator may be null.
     */
    public TableCellComparator(Comparator rowComparator, Comparator columnComparator) {
        this.rowComparator = rowComparator;
        this.columnComparator = columnComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Table.Cell lhs = (Table.Cell) left;
        Table.Cell rhs = (Table.Cell) right;
        // A null comparator treats that key as equal. With both comparators null, every pair
        // compares as 0, and a stable sort keeps the input order.
        int result = this.rowComparator == null ? 0 : this.rowComparator.compare(lhs.getRowKey(), rhs.getRowKey());
        if (result != 0) {
            return result;
        }
        if (this.columnComparator == null) {
            return 0;
        }
        return this.columnComparator.compare(lhs.getColumnKey(), rhs.getColumnKey());
    }
}
