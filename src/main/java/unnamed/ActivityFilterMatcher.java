/*
 * Tests one input against a set of window-embedding activity filters, or hands it to an outside
 * check, depending on kind. Kind 1 treats the input as an Intent and kind 0 passes the set and
 * input to Bh.a. Every other kind treats the input as an Activity. Both filter paths return true
 * at the first filter that matches and false when none does.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityFilter;

import com.inmobi.media.Bh;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ActivityFilterMatcher implements Function1
{
    public final int kind;
    public final Set filters;
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final boolean b = true;
        switch (kind) {
            default: {
                final Activity activity = (Activity)o;
                // Calling getClass() throws a NullPointerException on a null activity before any
                // filter runs.
                activity.getClass();
                final Iterable iterable = (Iterable)this.filters;
                // An empty set gives false at once. A non-Collection iterable still reaches the
                // loop, which returns false when it yields nothing.
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    return false;
                }
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (((ActivityFilter)iterator.next()).matchesActivity(activity)) {
                        return b;
                    }
                }
                return false;
            }
            case 1: {
                final Intent intent = (Intent)o;
                intent.getClass();
                final Iterable iterable2 = (Iterable)this.filters;
                if (iterable2 instanceof Collection && ((Collection)iterable2).isEmpty()) {
                    return false;
                }
                final Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    if (((ActivityFilter)iterator2.next()).matchesIntent(intent)) {
                        return b;
                    }
                }
                return false;
            }
            case 0: {
                return Bh.a(this.filters, (com.inmobi.media.m4)o);
            }
        }
    }
    
    public ActivityFilterMatcher(final int kind, final Set filters) {
        this.kind = kind;
        this.filters = filters;
    }
}
