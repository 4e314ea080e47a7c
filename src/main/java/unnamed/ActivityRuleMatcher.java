/*
 * Tests one object against the filters of a single ActivityRule, and kind decides how the object
 * is read. Kind 0 reads it as an Activity and checks each filter with a. Any other kind reads it
 * as an Intent and checks each filter with b. The rule's field a is walked as an Iterable of
 * ActivityFilter, and test returns true at the first filter that answers true.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

import java.util.Collection;
import java.util.Iterator;

public final class ActivityRuleMatcher implements Predicate2
{
    /**
     * Fixed at construction: 0 takes the Activity branch, and every other value takes the Intent
     * branch.
     */
    public final int kind;
    public final ActivityRule rule;

    public ActivityRuleMatcher(final ActivityRule rule, final int kind) {
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            case 0: {
                // If the argument is not an Activity, this cast throws ClassCastException.
                final Activity activity = (Activity)o;
                final String embeddingValue = EmbeddingAdapter.e;
                // getClass throws NullPointerException on a null activity, so null input fails
                // before any filter is read.
                activity.getClass();
                final Iterable iterable = (Iterable)this.rule.a;
                // An empty Collection skips the loop and returns false, while any other Iterable
                // is always walked.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    final Iterator<Object> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (((ActivityFilter)iterator.next()).a(activity)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                final Intent intent = (Intent)o;
                final String embeddingValue2 = EmbeddingAdapter.e;
                intent.getClass();
                final Iterable iterable2 = (Iterable)this.rule.a;
                // The result matches the Activity branch, only split into two loops: a
                // non-Collection is walked directly, a Collection only when non-empty, and an
                // empty rule gives false.
                if (!(iterable2 instanceof Collection)) {
                    final Iterator<Object> iterator2 = iterable2.iterator();
                    while (iterator2.hasNext()) {
                        if (((ActivityFilter)iterator2.next()).b(intent)) {
                            return true;
                        }
                    }
                }
                else if (!((Collection)iterable2).isEmpty()) {
                    final Iterator<Object> iterator3 = iterable2.iterator();
                    while (iterator3.hasNext()) {
                        if (((ActivityFilter)iterator3.next()).b(intent)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }
}
