package unnamed;

import com.google.common.collect.Table;

import java.util.Comparator;

/**
 * Orders cells by row key, then by column key.
 */
public final class TableCellComparator implements Comparator {
    public final Comparator columnComparator;
    public final Comparator rowComparator;

    public TableCellComparator(Comparator rowComparator, Comparator columnComparator) {
        this.rowComparator = rowComparator;
        this.columnComparator = columnComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Table.Cell lhs = (Table.Cell) left;
        Table.Cell rhs = (Table.Cell) right;
        Comparator comparator = this.rowComparator;
        // A null comparator treats those keys as equal, so with both comparators null every pair
        // of cells compares as 0.
        int result = comparator == null ? 0 : comparator.compare(lhs.getRowKey(), rhs.getRowKey());
        if (result != 0) {
            return result;
        }
        Comparator comparator2 = this.columnComparator;
        if (comparator2 == null) {
            return 0;
        }
        return comparator2.compare(lhs.getColumnKey(), rhs.getColumnKey());
    }
}
