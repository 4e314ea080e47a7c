package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class SliderValueChangeHandler(
    @JvmField val valueRef: Ref.FloatRef,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val value = p2 as Float
        // Each mode consumes the change, so later handlers see it as used, then stores the new
        // value.
        return when (mode) {
            0 -> {
                change.consume()
                valueRef.element = value
                Unit
            }
            else -> {
                change.consume()
                valueRef.element = value
                Unit
            }
        }
    }
}
