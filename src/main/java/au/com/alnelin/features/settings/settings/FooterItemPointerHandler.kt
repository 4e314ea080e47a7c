/*
 * Turns each tap on the element into a call to the supplied callback, followed by raising the
 * shared counter state by one.
 */
package au.com.alnelin.features.settings.settings

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class FooterItemPointerHandler(val onClick: () -> Unit, val state: MutableState<Int>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures {
            onClick.invoke()
            // This runs only after onClick returns, so a callback that throws leaves the count
            // unchanged.
            state.value++
        }
    }
}
