/*
 * Checks whether a link scope's text equals the text in its latest layout result. Typeids 0 and 1
 * return false for a null scope and otherwise return the answer of a fresh typeid 2 instance.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import kotlin.jvm.functions.Function0

public class TextLinkCondition(public val argument: TextLinkScope?, public val typeid: Int) : Function0<Any?> {
    public override fun invoke() : Any? {
        when (typeid) {
            0 -> {
                val textlinkscope =  argument
                return if (textlinkscope != null) TextLinkCondition(textlinkscope, 2).invoke() as Boolean else false
            }
            1 -> {
                val textlinkscope =  argument
                return if (textlinkscope != null) TextLinkCondition(textlinkscope, 2).invoke() as Boolean else false
            }
            else -> {
                // The !! throws on a null scope, so only a directly built typeid 2 instance can
                // reach it with null.
                val textlinkscope =  argument!!
                val annotatedstring: AnnotatedString = textlinkscope.b
                val snapshotmutablestateimpl = textlinkscope.a as SnapshotMutableStateImpl<*>
                // A null layout result or null inner part makes the right side null, so the result
                // is false rather than an exception.
                return annotatedstring == (snapshotmutablestateimpl.value as TextLayoutResult?)?.a?.a
            }
        }
    }
}
