/*
 * Defines an Animation whose applyTransformation runs the base step first and then branches on
 * whether interpolated time is below 1.0, the animation's end point.
 */
package au.com.alnelin.common.animation

import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimationConstraintLayout : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        if (interpolatedTime < 1.0f) {
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    }
}
