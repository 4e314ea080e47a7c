/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate: test forwards the
 * element to the wrapped function and unboxes its Boolean result. The kind selects which concrete
 * function type is expected: 0 is FavoritesFilter, 1 is FavoritesListFilter, and any other value
 * is SeekBarFilter.
 */
package unnamed;

import au.com.alnelin.common.widget.PlayPauseSeekBar;
import au.com.alnelin.features.favourites.FavoritesCommonKt;

import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 predicate;

    public FilterPredicate(int i, Function1 function1) {
        this.kind = i;
        this.predicate = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // If the wrapped function is the wrong type for the kind, the cast throws
        // ClassCastException, and a null result throws NullPointerException when unboxed.
        switch (this.kind) {
            case 0:
                FavoritesFilter filter = (FavoritesFilter) this.predicate;
                List favoriteItems = FavoritesCommonKt.favoriteItems;
                return (Boolean) filter.invoke(obj);
            case 1:
                FavoritesListFilter listFilter = (FavoritesListFilter) this.predicate;
                List favoriteItems2 = FavoritesCommonKt.favoriteItems;
                return (Boolean) listFilter.invoke(obj);
            default:
                SeekBarFilter seekBarFilter = (SeekBarFilter) this.predicate;
                int[] playStateSet = PlayPauseSeekBar.playStateSet;
                return (Boolean) seekBarFilter.invoke(obj);
        }
    }
}
