/*
 * Draws a horizontal progress bar on a Compose Canvas. The drawing lambda is remembered and
 * rebuilt only when progress or one of the three colours changes, and is then passed to Canvas as
 * its onDraw.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import au.com.alnelin.uilibrary.theme.AppColors

@Composable
fun CustomLinearProgressIndicator(
    progress: Float,
    modifier: Modifier,
    color: Color = AppColors.accent,
    backgroundColor: Color = Color.Transparent,
    fillColor: Color = Color.White
) {
    // modifier is not a remember key, because it only sizes the Canvas and is not read inside the
    // lambda.
    val onDrawScope = remember<DrawScope.() -> Unit>(progress, color, backgroundColor, fillColor) {
        {
            // Track, then the filled part, then the remaining part
            val progressWidth = size.width * progress
            drawRect(color = backgroundColor)
            // progress is expected in 0..1; at 0.25 on a 200 px canvas, the colour rect spans
            // 0..50 and the fill rect spans 50..200.
            drawRect(color = color, size = Size(progressWidth, size.height))
            drawRect(
                color = fillColor,
                topLeft = Offset(progressWidth, 0f),
                size = Size(size.width - progressWidth, size.height)
            )
        }
    }
    Canvas(
        modifier = modifier, onDraw = onDrawScope
    )
}
