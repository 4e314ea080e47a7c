/*
 * Accumulator that takes a row key, column key and value from each input and merges it into a
 * Guava Table, following Map.merge rules for each cell. An empty cell takes the value, an occupied
 * cell takes mergeFunction(old, new), and a null merge result removes the cell.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableMergeConsumer implements BiConsumer {
   public final BinaryOperator mergeFunction;
   public final Function valueFunction;
   public final Function rowKeyFunction;
   public final Function columnKeyFunction;


   @Override
   public void accept(Object tableObject, Object input) {
      Table table = (Table)tableObject;
      Object rowKey = this.rowKeyFunction.apply(input);
      Object columnKey = this.columnKeyFunction.apply(input);
      Object value = this.valueFunction.apply(input);
      // A null value throws NullPointerException here, before the table is read, so null never
      // reaches the table or the merge function.
      Preconditions.checkNotNull(value);
      Object oldValue = table.get(rowKey, columnKey);
      if(oldValue == null) {
         table.put(rowKey, columnKey, value);
      } else {
         // The old value is passed first; with a summing merge, an existing 3 and a new 4 store 7.
         Object merged = this.mergeFunction.apply(oldValue, value);
         if(merged == null) {
            table.remove(rowKey, columnKey);
         } else {
            table.put(rowKey, columnKey, merged);
         }
      }

   }

   public TableMergeConsumer(Function rowKeyFunction, Function columnKeyFunction, Function valueFunction, BinaryOperator mergeFunction) {
      this.rowKeyFunction = rowKeyFunction;
      this.columnKeyFunction = columnKeyFunction;
      this.valueFunction = valueFunction;
      this.mergeFunction = mergeFunction;
   }
}
