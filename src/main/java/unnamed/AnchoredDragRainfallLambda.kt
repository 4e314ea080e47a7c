/*
 * Builds one function object that does one of two jobs, chosen by the constructor that made it:
 * stepping an anchored drag from animation frames, or drawing a probability arc. The first public
 * constructor sets kind 0 and keeps two float refs plus the drag scope. The caller shares these
 * across frames, so each call sees the previous frame's value and velocity. The second constructor
 * sets kind 1 and stores colors in second and density in third, which are the slots the draw
 * branch reads them from.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import au.com.alnelin.features.camera.widgets.drawProbabilityArc
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/**
 * kind selects the branch in invoke. first, second and third hold untyped arguments whose real
 * types depend on kind and are cast back there, so a mismatched argument fails with
 * ClassCastException only when invoke runs.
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
        lastValue: Ref.FloatRef,
        anchoredDragScope: AnchoredDragScope,
        lastVelocity: Ref.FloatRef,
    ) : this(0, anchor, lastValue, anchoredDragScope, lastVelocity)

    constructor(
        anchor: Float,
        range: ClosedFloatingPointRange<Float>,
        density: Density,
        colors: String,
    ) : this(1, anchor, range, colors, density)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val lastValue = first as Ref.FloatRef
                val anchoredDragScope = second as AnchoredDragScope
                val lastVelocity = third as Ref.FloatRef
                // In the drag branch the argument must be an AnimationScope over Float; any other
                // type throws ClassCastException.
                val animationScope = p1 as AnimationScope<Float, *>
                val current = (animationScope.value as Number).toFloat()
                // This is true when the value crossed anchor since the last frame, e.g. lastValue
                // 0.4, current 0.6, anchor 0.5.
                if ((current < anchor && lastValue.element > anchor)
                    || (current > anchor && lastValue.element < anchor)
                ) {
                    val passed = (animationScope.value as Number).toFloat()
                    // A zero anchor always snaps to 0. Otherwise the value is clamped to the
                    // anchor only if it lies beyond it on the anchor's side of zero. With anchor
                    // 0.5, a value of 0.6 gives 0.5. With anchor -0.5, a value of -0.6 gives -0.5.
                    // With anchor 0.5, a downward crossing to 0.4 keeps 0.4.
                    val target = if (anchor == 0.0f) {
                        0.0f
                    } else if (if (anchor > 0.0f) passed > anchor else passed < anchor) {
                        anchor
                    } else {
                        passed
                    }
                    val velocity = (animationScope.velocity as Number).toFloat()
                    anchoredDragScope.dragTo(target, velocity)
                    // Velocity is read again after dragTo rather than reusing the earlier value.
                    val newVelocity = (animationScope.velocity as Number).toFloat()
                    // A NaN velocity is stored as 0 so later arithmetic on lastVelocity stays finite.
                    lastVelocity.element = if (newVelocity.isNaN()) {
                        0.0f
                    } else {
                        newVelocity
                    }
                    lastValue.element = target
                    // Cancelling stops further frames, so the drag rests at target instead of
                    // running on past the anchor.
                    animationScope.cancelAnimation()
                } else {
                    // On a frame without a crossing, the animation's value and velocity are
                    // mirrored into the drag and remembered for the next frame's crossing test.
                    val value = (animationScope.value as Number).toFloat()
                    val velocity = (animationScope.velocity as Number).toFloat()
                    anchoredDragScope.dragTo(value, velocity)
                    lastVelocity.element = (animationScope.velocity as Number).toFloat()
                    lastValue.element = (animationScope.value as Number).toFloat()
                }
            }
            else -> {
                // The argument must be a DrawScope, and the stored fields are cast back in the
                // order the kind-1 constructor placed them.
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
