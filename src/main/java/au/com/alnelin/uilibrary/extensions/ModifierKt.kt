/*
 * Makes a Modifier clickable with no ripple or other visual press indication.
 */
package au.com.alnelin.uilibrary.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier {
    // The interaction source is remembered by the calling composable, so it persists across
    // recompositions. Indication null below is what suppresses the visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    return composed {
        clickable(interactionSource = interactionSource, indication = null) {
            onClick()
        }
    }
}
