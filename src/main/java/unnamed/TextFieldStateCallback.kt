/*
 * Routes LegacyTextFieldState events by eventType. Type 0 stores new layout coordinates, type 1
 * applies a new TextFieldValue, types 2 and 3 hand an ImeAction to r.b, and any other type writes
 * the focus flag into q. Type 1 works in a fixed order: it resets flags only when the text
 * changed, then passes TextRange.Zero to f and e, forwards the value through u, and invalidates b.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldStateCallback(val textFieldState: LegacyTextFieldState, val eventType: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val textField = textFieldState
        return when (eventType) {
            0 -> {
                val newCoordinates = p as LayoutCoordinates?
                val layoutCoordinates = textField.d()
                // When d() returns null, the new coordinates are dropped and nothing else changes.
                if (layoutCoordinates != null) {
                    layoutCoordinates.c = newCoordinates
                }
                Unit
            }
            1 -> {
                val t = textField.t
                val newValue = p as TextFieldValue
                // Text changed: reset the handle state
                if (newValue.annotatedString.text != textField.j?.text) {
                    textField.k.value = HandleState.None
                    // When t was true, only t is cleared. s is set false only when t was already
                    // false.
                    if (t.value as Boolean) {
                        t.value = false
                    } else {
                        textField.s.value = false
                    }
                }
                // The two ranges are cleared for every new value, even when the text is unchanged.
                textField.f(TextRange.Zero)
                textField.e(TextRange.Zero)
                textField.u.invoke(newValue)
                textField.b.invalidate()
                Unit
            }
            2 -> {
                val imeAction = p as ImeAction
                textField.r.b(imeAction)
                Unit
            }
            3 -> {
                val imeAction = p as ImeAction
                textField.r.b(imeAction)
            }
            else -> {
                // The cast requires a non-null Boolean, and q receives it as is.
                val hasFocus = p as Boolean
                textField.q.value = hasFocus
                Unit
            }
        }
    }
}
