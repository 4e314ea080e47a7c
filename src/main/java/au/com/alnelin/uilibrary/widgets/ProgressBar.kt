/*
 * A full-screen loading overlay. When visible is true it fills its parent with a translucent
 * color, black at 30% alpha by default, and centres a spinner; when visible is false it composes
 * nothing. Callers show it by toggling visible, with no other state involved.
 */
package au.com.alnelin.uilibrary.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import au.com.alnelin.uilibrary.theme.AppColors
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
@JvmName("CircularProgressBar")
fun CircularProgressBar(
    visible: Boolean,
    color: Color = Color.Black.copy(alpha = 0.3f),
) {
    if (visible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color)
                // Keeps touches from reaching the content beneath the overlay
                .pointerInput(Unit) {},
            contentAlignment = Alignment.Center,
        ) {

            // The spinner's size and stroke come from the theme dimensions, and its color is the
            // secondary theme color whatever overlay color is passed.
            CircularProgressIndicator(
                modifier = Modifier.size(AppTheme.dimensions.circularProgressSize),
                color = AppColors.secondary,
                strokeWidth = AppTheme.dimensions.circularProgressStroke,
            )
        }
    }
}
