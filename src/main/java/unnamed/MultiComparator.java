/*
 * Comparator whose rule depends on mode. Mode 0 compares by an array of key selectors, mode 1
 * delegates to MaterialButtonGroup.b, and any other mode uses a Function2 that returns the
 * comparison as a Number.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComparator implements Comparator {
    public final int mode;
    /**
     * Its type follows mode: a Function1 array, a MaterialButtonGroup, or a Function2.
     */
    public final Object comparators;

    public MultiComparator(Object comparators, int mode) {
        this.mode = mode;
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Function1[] selectors = (Function1[])this.comparators;
                int count = selectors.length;
                int index = 0;
                // Selectors are tried in array order and the first non-zero result wins. For
                // example, with age then name, (30, "b") against (30, "a") ties on age and comes
                // out positive on name. compareValues places null keys first, and an empty array
                // makes every pair equal.
                while (index < count) {
                    Function1 selector = selectors[index];
                    Comparable firstKey = (Comparable)selector.invoke(first);
                    Comparable secondKey = (Comparable)selector.invoke(second);
                    int comparison = ComparisonsKt.compareValues(firstKey, secondKey);
                    if (comparison != 0) {
                        return comparison;
                    }
                    ++index;
                }
                return 0;
            }
            case 1: {
                return MaterialButtonGroup.b((MaterialButtonGroup)this.comparators, (MaterialButton)first, (MaterialButton)second);
            }
        }
        Function2 comparison = (Function2)this.comparators;
        Comparator[] semanticsComparators = SemanticsSortKt.a;
        return ((Number)comparison.invoke(first, second)).intValue();
    }
}
