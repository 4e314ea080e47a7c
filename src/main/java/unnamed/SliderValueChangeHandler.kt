/*
 * Records a slider drag: the pointer change is marked consumed for other pointer handlers, and the
 * new value is written to the shared FloatRef. Both mode values run identical steps.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class SliderValueChangeHandler(
    @JvmField val valueRef: Ref.FloatRef,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(changeArgument: Any?, valueArgument: Any?): Any? {
        val change = changeArgument as PointerInputChange
        val value = valueArgument as Float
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
