/*
 * Draws a circular gauge: a gradient ring on a black disc, a knob placed along a 260-degree span
 * of the ring by where progress falls within range, a centered label, and a rain icon at the
 * bottom. ProbabilityIndicator supplies the black circular background and the density from
 * composition, and its Canvas calls drawProbabilityArc on each draw.
 */
package au.com.alnelin.features.camera.widgets

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.alnelin.R
import kotlin.math.cos
import kotlin.math.sin
import kotlin.ranges.ClosedFloatingPointRange

fun drawProbabilityArc(
    progress: Float,
    range: ClosedFloatingPointRange<Float>,
    density: Density,
    label: String,
    scope: DrawScope
) {
    val centerX = scope.size.width / 2
    val centerY = scope.size.height / 2
    // Sizes scale with the shorter side: at 100 pixels the ring radius is 45 and the stroke 8, so
    // the stroke's outer edge stays 1 pixel inside the bounds.
    val radius = scope.size.minDimension / 2 * 0.9f
    val strokeWidth = scope.size.minDimension * 0.08f

    // With no offsets given, the gradient runs from the top-left to the bottom-right of the draw
    // area.
    val gradientColor = Brush.linearGradient(
        0.0f to Color.White,
        1.0f to Color(0xFF1E88E5)
    )

    scope.drawOval(
        brush = gradientColor,
        topLeft = Offset(centerX - radius, centerY - radius),
        size = Size(radius * 2, radius * 2),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )

    val startAngleDegrees = 140f
    val sweepAngle = 260f

    // Angles run clockwise from 3 o'clock because y grows downward; range 0..100 with progress 50
    // gives 0.5, angle 270 and a knob at the top, while the range ends map to 140 (lower left) and
    // 400, which is 40 (lower right). Nothing clamps progress, so values outside range land past
    // those ends.
    val percentage = (progress - range.start) / (range.endInclusive - range.start)
    val dragAngleDegrees = startAngleDegrees + (percentage * sweepAngle)

    val dragAngleRadians = Math.toRadians(dragAngleDegrees.toDouble())

    val dragX: Float = centerX + radius * cos(dragAngleRadians).toFloat()
    val dragY: Float = centerY + radius * sin(dragAngleRadians).toFloat()

    val innerSize: Float = strokeWidth * 0.5f
    // The blue dot's diameter equals the stroke width, and the black circle, 1.4 times larger,
    // gives it an outline of 0.2 stroke widths; at stroke 8 the radii are 4 and 5.6.
    scope.drawCircle(
        color = Color.Black,
        radius = innerSize * 1.4f,
        center = Offset(dragX, dragY)
    )
    scope.drawCircle(
        color = Color(0xFF1E88E5),
        radius = innerSize,
        center = Offset(dragX, dragY)
    )

    val labelTextSize = with(density) {
        14.sp.toPx()
    }

    val textPaint = Paint().apply {
        color = Color.White.toArgb()
        textSize = labelTextSize
        textAlign = Paint.Align.LEFT
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Typeface.create(Typeface.DEFAULT, 650, false)
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }
    val textWidth: Float = textPaint.measureText(label)
    // With LEFT alignment, starting half the measured width left of center centers the label
    // horizontally.
    val textX: Float = centerX - textWidth / 2
    // Lowering the baseline by a fifth of the text size roughly centers the glyphs vertically; at
    // 28 pixels the shift is 5.6.
    val fontHeight = labelTextSize / 5f
    scope.drawContext.canvas.nativeCanvas.drawText(
        label,
        textX,
        (centerY + fontHeight),
        textPaint
    )
}

@Composable
fun ProbabilityIndicator(
    label: String,
    range: ClosedFloatingPointRange<Float>,
    progress: Float,
    modifier: Modifier
) {
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .background(
                color = Color.Black,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = { drawProbabilityArc(progress, range, density, label, this) }
        )
        Icon(
            painter = painterResource(R.drawable.ic_rain),
            contentDescription = "rain icon",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 4.dp)
                .size(14.dp),
            tint = Color.Unspecified
        )
    }
}
