/*
 * Forwards each pair of values to scope.a and then records the first value in lastValue, so the
 * shared ref holds the latest p1 once a call returns. Both kinds do exactly the same work. If
 * scope.a throws, lastValue keeps its old value.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope

import kotlin.jvm.internal.Ref

class DragAnchorsHandler(
    val scope: AnchoredDragScope,
    val lastValue: Ref.FloatRef,
    val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) {
        when (this.kind) {
            0 -> {
                this.scope.a(p1, p2)
                this.lastValue.element = p1
            }

            else -> {
                this.scope.a(p1, p2)
                this.lastValue.element = p1
            }
        }
    }
}
