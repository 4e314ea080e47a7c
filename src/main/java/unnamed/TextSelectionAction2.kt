/*
 * Wraps one of two TextFieldSelectionState helpers as a no-argument action that passes the shared
 * state and both long refs; selectors 0 and 1 call g, and any other selector calls h.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class TextSelectionAction2(private val startRef: Ref.LongRef, private val state: TextFieldSelectionState, private val endRef: Ref.LongRef, private val selector: Int) : () -> Unit {

    /**
     * Takes the refs first and reorders them into the primary constructor's parameter order.
     */
    constructor(startRef: Ref.LongRef, endRef: Ref.LongRef, state: TextFieldSelectionState, selector: Int) : this(startRef, state, endRef, selector)

    override fun invoke() {
        when (selector) {
            0, 1 -> {
                TextFieldSelectionState.g(state, startRef, endRef)
            }
            else -> {
                TextFieldSelectionState.h(state, startRef, endRef)
            }
        }
    }
}
