/*
 * Implements Predicate2 for a SplitRule, but no branch of test returns a value. Each branch casts
 * obj to the type its kind expects (0 Activity, 1 Intent, otherwise an android.util.Pair) and
 * reads EmbeddingAdapter.e. It then ends in throw null, which raises NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
    public final int kind;

    public SplitRulePredicate(SplitRule splitRule, int i) {
        this.kind = i;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                Activity secondaryActivity = (Activity) obj;
                String tag = EmbeddingAdapter.e;
                // A wrong type fails first, on the cast, with ClassCastException; a null obj
                // passes the cast and then fails on getClass() with NullPointerException.
                secondaryActivity.getClass();
                throw null;
            }
            case 1: {
                Intent secondaryIntent = (Intent) obj;
                String tag = EmbeddingAdapter.e;
                secondaryIntent.getClass();
                throw null;
            }
            case 2: {
                Pair activityPair = (Pair) obj;
                String tag = EmbeddingAdapter.e;
                activityPair.getClass();
                throw null;
            }
            default: {
                Pair activityPair = (Pair) obj;
                String tag = EmbeddingAdapter.e;
                activityPair.getClass();
                throw null;
            }
        }
    }
}
