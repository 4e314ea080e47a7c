/*
 * Predicate over WindowMetrics that runs SplitRule.b with the stored context and always answers
 * false. The SplitRule given to the constructor is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.SplitRule;

import kotlin.jvm.functions.Function1;

public final class SplitRuleWindowCallback implements Function1 {
    public final Context context;

    public SplitRuleWindowCallback(SplitRule splitRule, Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        SplitRule.b(this.context, (WindowMetrics) obj);
        return Boolean.FALSE;
    }
}
