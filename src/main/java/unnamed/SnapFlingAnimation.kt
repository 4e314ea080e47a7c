/*
 * Drives a snap fling frame by frame. Each call reads the animation's current value, scrolls by
 * how far it moved since the previous frame, and records what was applied in the shared
 * previousValue. That difference makes each frame scroll by an increment rather than the total;
 * for example, a previous value of 30 and a current value of 45 scroll by 15.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SnapFlingAnimation(
    val targetOffset: Float,
    val previousValue: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onScroll: Function1<Float, Unit>,
    val kind: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        when (this.kind) {
            0 -> {
                // Once the value's magnitude reaches that of targetOffset, the last step scrolls
                // to the result of d and a is called on the scope.
                if (Math.abs((scope.e.value as Number).toFloat()) >= Math.abs(targetOffset)) {
                    val target = SnapFlingBehaviorKt.d((scope.e.value as Number).toFloat(), targetOffset)
                    SnapFlingBehaviorKt.c(scope, scrollScope, onScroll, target - previousValue.element)
                    scope.a()
                    previousValue.element = target
                } else {
                    SnapFlingBehaviorKt.c(
                        scope,
                        scrollScope,
                        onScroll,
                        (scope.e.value as Number).toFloat() - previousValue.element
                    )
                    previousValue.element = (scope.e.value as Number).toFloat()
                }
            }
            else -> {
                val target = SnapFlingBehaviorKt.d((scope.e.value as Number).toFloat(), targetOffset)
                val delta = target - previousValue.element
                var consumed = 0f
                try {
                    consumed = scrollScope.scrollBy(delta)
                } catch (e: CancellationException) {
                    scope.a()
                }
                onScroll(consumed)
                // a is called when more than half a pixel went unconsumed or the value differs
                // from the target, e.g. a delta of 10 with 9.2 consumed leaves 0.8.
                if (Math.abs(delta - consumed) > 0.5f || target != (scope.e.value as Number).toFloat()) {
                    scope.a()
                }
                // previousValue advances by what was consumed, not by delta, and a cancelled
                // scroll leaves consumed at 0.
                previousValue.element = (previousValue.element + consumed)
            }
        }
    }
}
