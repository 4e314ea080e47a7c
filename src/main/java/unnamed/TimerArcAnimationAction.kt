/*
 * Acts as a one-argument callback with two uses, selected by action. Code 0 takes a frame time,
 * builds an AnimationScope from the stored animation, velocity and initial value, runs one scaled
 * frame, and stores the scope in scopeRef. Code 1 takes a DrawScope and passes the value, range,
 * density and four labels to drawTimerArc.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * Either runs one animation frame (action 0) or draws the timer arc (action 1).
 */
class TimerArcAnimationAction private constructor(
    val action: Int,
    val floatValue: Float,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : (Any?) -> Unit {

    constructor(
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        density: Density,
        firstLabel: String,
        secondLabel: String,
        thirdLabel: String,
        fourthLabel: String
    ) : this(1, value, range, density, firstLabel, secondLabel, thirdLabel, fourthLabel)

    /**
     * For action 0 the float slot carries the duration scale. The six object slots hold, in order,
     * scopeRef, the initial value, animation, velocity vector, state and block.
     */
    constructor(
        scopeRef: Ref.ObjectRef<Any?>,
        initialValue: Any?,
        animation: Animation<Any?, AnimationVector>,
        velocityVector: AnimationVector,
        state: AnimationState<Any?, AnimationVector>,
        durationScale: Float,
        block: (AnimationScope<Any?, AnimationVector>) -> Unit
    ) : this(0, durationScale, scopeRef, initialValue, animation, velocityVector, state, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (action) {
            0 -> {
                val scopeRef = first as Ref.ObjectRef<Any?>
                val animation = third as Animation<Any?, AnimationVector>
                val velocityVector = fourth as AnimationVector
                val state = fifth as AnimationState<Any?, AnimationVector>
                val block = sixth as (AnimationScope<Any?, AnimationVector>) -> Unit
                val frameTime = input as Long
                val converter = animation.typeConverter
                val target = animation.targetValue
                val onCancel = AnimationStateAction(1, state)
                // The frame time serves as both the last frame time and the start time, so the
                // scope starts at the frame it receives. The AnimationStateAction built from state
                // is passed as onCancel.
                val scope = AnimationScope(second, converter, velocityVector, frameTime, target, frameTime, onCancel)
                scope.doAnimationFrameWithScale(frameTime, floatValue, animation, state, block)
                // The scope is stored only after the frame has run, so scopeRef still holds its
                // earlier value while the block executes.
                scopeRef.element = scope
            }
            else -> {
                drawTimerArc(
                    floatValue,
                    first as ClosedFloatingPointRange<Float>,
                    second as Density,
                    third as String,
                    fourth as String,
                    fifth as String,
                    sixth as String,
                    input as DrawScope
                )
            }
        }
    }
}
