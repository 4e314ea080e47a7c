/*
 * Draws a fire danger gauge on a Canvas that fills a Box of the requested width and height. The
 * gauge is the upper half of a circle whose radius equals the canvas height, centred on the bottom
 * middle and split into four equal coloured bands. A triangular needle pivots on that centre. Its
 * angle comes from a percent clamped to 0..100, so out-of-range input pins the needle to an end.
 * The needle is filled with startColor.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun drawFireDangerMeter(
    modifier: Modifier,
    percent: Int,
    width: Dp = 50.dp,
    height: Dp = 50.dp,
    strokeWidth: Dp = 40.dp,
    startColor: Color
) {
    Box(
        modifier = modifier.size(width, height),
        contentAlignment = Alignment.TopStart,
    ) {
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = {
                // A half-circle gauge of four equal coloured segments centred on the bottom middle,
                // then a needle rotated by the clamped percent.
                val center = size.width / 2f
                val radius = size.height
                var startAngle = 180f
                listOf(Color(0xFF77C61C), Color(0xFFFED325), Color(0xFFFC8911), Color(0xFFF94759)).forEach { color ->
                    drawArc(color, startAngle, 45f, false, Offset(center - radius, size.height - radius),
                        Size(radius * 2f, radius * 2f), style = Stroke(40F))
                    // The four 45-degree sweeps start at 180, so together they cover 180 to 360.
                    // Compose measures angles clockwise from the positive x axis, so the bands run
                    // from the left end, over the top, to the right end.
                    startAngle += 45f
                }
                // 0% points left (rotation -90) and 100% right (rotation 90).
                val needleRotation = -1.8f * percent.coerceIn(0, 100) + 270f
                val length = radius - 5.dp.toPx()
                val arrowWidth = 5.dp.toPx()
                val path = Path().apply {
                    // The needle is a thin triangle with a base arrowWidth wide on the pivot and
                    // its tip length above it. With no rotation it points straight up. The applied
                    // rotation is 180 - (270 - 1.8 * percent) = 1.8 * percent - 90, so 50 gives 0
                    // and 25 gives -45, which is the boundary between the first two bands.
                    moveTo(center + arrowWidth / 2f, size.height)
                    lineTo(center, size.height - length)
                    lineTo(center - arrowWidth / 2f, size.height)
                    close()
                }
                rotate(180f - needleRotation, Offset(center, size.height)) { drawPath(path, startColor) }
            },
        )
    }
}
