/*
 * Tests window metrics for a split rule by passing the stored context and the metrics to
 * SplitRule.b, then answering false.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate2 implements Predicate2 {

    public final Context mContext;

    public final int type;

    @Override
    public final boolean test(Object object) {
        // Both branches make the same call, so the type value has no effect. test returns false
        // whatever SplitRule.b yields.
        switch (this.type) {
            case 0:
                WindowMetrics currentWindowMetrics = (WindowMetrics) object;
                SplitRule.b(this.mContext, currentWindowMetrics);
                return false;
            default:
                WindowMetrics currentWindowMetricsNew = (WindowMetrics) object;
                SplitRule.b(this.mContext, currentWindowMetricsNew);
                return false;
        }
    }

    public SplitRulePredicate2(SplitRule splitRule, Context context, int i) {
        this.type = i;
        this.mContext = context;
    }
}
