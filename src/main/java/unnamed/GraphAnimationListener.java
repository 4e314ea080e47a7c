/*
 * Feeds ValueAnimator frames into a GenericGraph in one of two ways chosen by kind. Kind 0 turns
 * each new animated value into a horizontal scroll step. Any other kind stores the value as the
 * graph's animation progress. Both paths then ask for a redraw on the next animation frame so the
 * graph shows the new value.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraph$mGestureListener$1;

import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

public final class GraphAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 scrolls the graph, anything else updates the gesture animation value
    public final int kind;
    public final GenericGraph graph;

    public GraphAnimationListener(GenericGraph genericGraph, int i) {
        this.kind = i;
        this.graph = genericGraph;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = GenericGraph.$$delegatedProperties;
                float f = this.graph.lastScrollValue;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Scrolls by the previous value minus the current one. For example, last 10 and
                // now 30 scroll by -20, so a run from 0 to 100 scrolls -100 in total. Both reads
                // cast to Float, so the animator must produce float values.
                this.graph.scrollBy(f - ((Float) animatedValue).floatValue(), 0.0F, false);
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                // Storing the current value here makes the next frame's step start from this point
                // rather than from the animation's start.
                this.graph.lastScrollValue = ((Float) animatedValue2).floatValue();
                WeakHashMap animatorMap = ViewCompat.a;
                this.graph.postInvalidateOnAnimation();
                return;
            default:
                int stable = GenericGraph$mGestureListener$1.$stable;
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                GenericGraph genericGraph = this.graph;
                // The progress is assigned before the NaN test, so a NaN is still stored but
                // requests no redraw.
                if (!Float.isNaN(genericGraph.animationProgress = ((Float) animatedValue3).floatValue())) {
                    WeakHashMap animatorMap2 = ViewCompat.a;
                    genericGraph.postInvalidateOnAnimation();
                    return;
                }
                return;
        }
    }
}
