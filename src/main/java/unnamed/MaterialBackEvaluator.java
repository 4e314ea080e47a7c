/*
 * Animator TypeEvaluator that passes each interpolation step, with its fraction and start and end
 * values, to MaterialMainContainerBackHelper.a.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class MaterialBackEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        return MaterialMainContainerBackHelper.a(f, obj, obj2);
    }
}
