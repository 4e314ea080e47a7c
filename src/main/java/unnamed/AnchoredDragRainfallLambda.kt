package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import au.com.alnelin.features.camera.widgets.drawProbabilityArc
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/**
 * kind 0 advances an anchored drag by one animation frame, and kind 1 draws a probability arc.
 * anchor is used by both.
 */
class AnchoredDragRainfallLambda private constructor(
    private val kind: Int,
    private val anchor: Float,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : (Any?) -> Unit {
    constructor(
        anchor: Float,
        ref: Ref.FloatRef,
        anchoredDragScope: AnchoredDragScope,
        floatRef: Ref.FloatRef,
    ) : this(0, anchor, ref, anchoredDragScope, floatRef)

    /**
     * colors is stored in second and density in third, matching the casts in the draw branch.
     */
    constructor(
        anchor: Float,
        range: ClosedFloatingPointRange<Float>,
        density: Density,
        colors: String,
    ) : this(1, anchor, range, colors, density)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val anchor = anchor
                val ref = first as Ref.FloatRef
                val anchoredDragScope = second as AnchoredDragScope
                val floatRef = third as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, *>
                val snap = animationScope
                val current = (snap.value as Number).toFloat()
                // This is true when the value crossed anchor since the last frame, e.g. ref 0.4,
                // current 0.6, anchor 0.5.
                if ((current < anchor && ref.element > anchor)
                    || (current > anchor && ref.element < anchor)
                ) {
                    val passed = (snap.value as Number).toFloat()
                    // An anchor of 0 gives 0. A value past the anchor, away from zero, is clamped
                    // to it (0.7 with anchor 0.5 gives 0.5). Any other value is kept.
                    val target = if (anchor == 0.0f) {
                        0.0f
                    } else if (if (anchor > 0.0f) passed > anchor else passed < anchor) {
                        anchor
                    } else {
                        passed
                    }
                    val v = (animationScope.velocity as Number).toFloat()
                    anchoredDragScope.dragTo(target, v)
                    val vel = (animationScope.velocity as Number).toFloat()
                    // A NaN velocity is stored as 0 so later arithmetic on floatRef stays finite.
                    floatRef.element = if (vel.isNaN()) {
                        0.0f
                    } else {
                        vel
                    }
                    ref.element = target
                    animationScope.cancelAnimation()
                } else {
                    // With no crossing, the drag follows the animated value and records it as the
                    // last seen position.
                    val cur = (snap.value as Number).toFloat()
                    val v = (animationScope.velocity as Number).toFloat()
                    anchoredDragScope.dragTo(cur, v)
                    floatRef.element = (animationScope.velocity as Number).toFloat()
                    ref.element = (snap.value as Number).toFloat()
                }
            }
            else -> {
                drawProbabilityArc(
                    anchor,
                    first as ClosedFloatingPointRange<Float>,
                    third as Density,
                    second as String,
                    p1 as DrawScope,
                )
            }
        }
    }
}
