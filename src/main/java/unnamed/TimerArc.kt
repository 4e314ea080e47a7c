/*
 * Draws a circular timer gauge made of a gradient ring, a knob marker placed on a 260° arc
 * according to progress, and text labels, all positioned from the canvas size. TimerArc wraps the
 * drawing in a black circular Box that holds a full-size Canvas. drawTimerArc paints in a fixed
 * order, so later layers cover earlier ones: ring, white marker, blue marker, side labels, center
 * label, indicator label. Text goes through the Android framework canvas, with Paint objects
 * created on every draw.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin
import kotlin.ranges.ClosedFloatingPointRange

fun DrawScope.drawTimerArc(
	progress: Float,
	progressRange: ClosedFloatingPointRange<Float>,
	density: Density,
	startLabel: String,
	centerLabel: String,
	indicatorLabel: String,
	endLabel: String
) {
	val centerX = size.width / 2f
	val centerY = size.height / 2f
	// Sizes come from the width alone, and the height only places the center. On a 200px-wide
	// canvas the radius is 90px, the stroke 16px and the marker strokes 24px long.
	val radius = (size.width / 2f) * 0.9f
	val strokeWidth = size.width * 0.08f
	
	val bgArcColors = listOf(
		Color.White,
		Color(0xFF1E88E5)
	)
	// With no start or end given, the gradient runs diagonally from the top-left to the
	// bottom-right of the drawing area, from white to blue.
	val bgArc = Brush.linearGradient(
		colorStops = arrayOf(
			0.0f to bgArcColors[0],
			1f to bgArcColors[1]
		)
	)
	
	// Background ring (full circle)
	drawArc(
		brush = bgArc,
		startAngle = 0f,
		sweepAngle = 360f,
		useCenter = false,
		topLeft = Offset(centerX - radius, centerY - radius),
		size = Size(radius * 2, radius * 2),
		style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
	)
	
	// Map progress onto a 260-degree span starting at 140 degrees
	val startAngle = 140f
	val angleRange = 260f
	// Linear map of progress to degrees, clockwise from the positive x-axis because y points down.
	// For range 0..10: progress 0 gives 140° (lower left), 5 gives 270° (top), and 10 gives 400°,
	// which is 40° (lower right). This leaves a 100° gap at the bottom. Progress is not clamped,
	// and the range needs distinct endpoints.
	val currentAngle = startAngle + (progress - progressRange.start) / (progressRange.endInclusive - progressRange.start) * angleRange
	
	// Indicator position on the ring
	val indicatorRadius = size.width * 0.12f
	val knobCenter = Offset(
		x = centerX + radius * cos(Math.toRadians(currentAngle.toDouble())).toFloat(),
		y = centerY + radius * sin(Math.toRadians(currentAngle.toDouble())).toFloat()
	)
	
	// Knob marker: two strokes from the knob center plus a dot,
	// drawn in white and then overlaid with thinner blue ones.
	val shapeSize = indicatorRadius
	// The strokes point 220° and -40° off the ring angle, so at 270° they aim at 130° and 230°.
	val strokeAngle1 = currentAngle + 90f + 130f
	val strokeAngle2 = currentAngle + 90f - 130f
	val point1 = Offset(
		x = knobCenter.x + shapeSize * cos(Math.toRadians(strokeAngle1.toDouble())).toFloat(),
		y = knobCenter.y + shapeSize * sin(Math.toRadians(strokeAngle1.toDouble())).toFloat()
	)
	val point2 = Offset(
		x = knobCenter.x + shapeSize * cos(Math.toRadians(strokeAngle2.toDouble())).toFloat(),
		y = knobCenter.y + shapeSize * sin(Math.toRadians(strokeAngle2.toDouble())).toFloat()
	)
	
	// PARENT (White)
	drawLine(
		color = Color.White,
		start = knobCenter,
		end = point1,
		strokeWidth = strokeWidth * 0.8f
	)
	drawLine(
		color = Color.White,
		start = knobCenter,
		end = point2,
		strokeWidth = strokeWidth * 0.8f
	)
	drawCircle(
		color = Color.White,
		radius = strokeWidth * 0.2f,
		center = knobCenter
	)
	
	// CHILD (Blue)
	val blueColor = Color(0xFF1E88E5)
	// Blue strokes are 0.6 × strokeWidth wide over white ones of 0.8, which leaves a white edge
	// 0.1 × strokeWidth wide on each side.
	drawLine(
		color = blueColor,
		start = knobCenter,
		end = point1,
		strokeWidth = strokeWidth * 0.6f
	)
	drawLine(
		color = blueColor,
		start = knobCenter,
		end = point2,
		strokeWidth = strokeWidth * 0.6f
	)
	drawCircle(
		color = blueColor,
		radius = strokeWidth * 0.3f,
		center = knobCenter
	)
	
	// Labels
	val labelSize = with(density) { 10.sp.toPx() }
	// Both side labels share one paint, and each drawText call reassigns its color, so every label
	// must set its color before it draws.
	val labelPaint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
		isAntiAlias = true
		textSize = labelSize
		textAlign = Paint.Align.CENTER
		typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
	}
	
	// This is measured from startLabel but insets both side labels. With centered alignment, each
	// label's middle sits this far inside the ring's left or right edge, on a baseline 3dp below
	// the ring's bottom.
	val labelOffset = labelPaint.measureText(startLabel)
	val verticalSpacing = with(density) { 3.dp.toPx() }
	
	drawContext.canvas.nativeCanvas.apply {
		// Start Label (Left)
		drawText(
			startLabel,
			centerX - radius + labelOffset,
			centerY + radius + verticalSpacing,
			labelPaint.apply {
				color = Color.White.toArgb()
			}
		)
		
		// End Label (Right)
		drawText(
			endLabel,
			centerX + radius - labelOffset,
			centerY + radius + verticalSpacing,
			labelPaint.apply {
				color = blueColor.toArgb()
			}
		)
	}
	
	// Main center label, large white text
	val mainLabelSize = with(density) { 14.sp.toPx() }
	val mainLabelPaint = Paint().apply {
		color = Color.White.toArgb()
		textSize = mainLabelSize
		textAlign = Paint.Align.LEFT
		// Weight 650 is requested on Android Q and later, and older versions use the default
		// typeface at normal style.
		typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Typeface.create(Typeface.DEFAULT, 650, false)
		} else {
			Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
		}
	}
	
	// "25||s" draws "25" at 14sp and "s" at 8sp, 1dp apart, centered together as one block. With
	// several separators, only the first and last parts are used. With no separator or an empty
	// last part, only the first part is drawn, centered.
	val parts = centerLabel.split("||")
	if (parts.size > 1 && parts.last().isNotEmpty()) {
		val numberText = parts.first()
		val suffixText = parts.last()
		
		// Suffix (s) paints
		val suffixSize = with(density) { 8.sp.toPx() }
		val suffixPaint = Paint().apply {
			color = Color.White.toArgb()
			textSize = suffixSize
			textAlign = Paint.Align.LEFT
			typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				Typeface.create(Typeface.DEFAULT, 650, false)
			} else {
				Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
			}
		}
		
		val numberWidth = mainLabelPaint.measureText(numberText)
		val suffixWidth = suffixPaint.measureText(suffixText)
		val spacing = with(density) { 1.dp.toPx() }
		val totalWidth = numberWidth + suffixWidth + spacing
		
		val startX = centerX - (totalWidth / 2f)
		// Lowering the baseline by a fifth of the text size brings the glyphs near the vertical
		// center.
		val textY = centerY + (mainLabelSize / 5f)
		
		drawContext.canvas.nativeCanvas.apply {
			// Draw number
			drawText(numberText, startX, textY, mainLabelPaint)
			
			// Draw suffix slightly smaller
			drawText(
				suffixText,
				startX + numberWidth + spacing,
				centerY + (mainLabelSize / 5f),
				suffixPaint
			)
		}
	} else {
		val textWidth = mainLabelPaint.measureText(centerLabel.split("||").first())
		drawContext.canvas.nativeCanvas.apply {
			drawText(centerLabel.split("||").first(), centerX - (textWidth / 2f), centerY + (mainLabelSize / 5f), mainLabelPaint)
		}
	}
	
	// Indicator label below the center, small white text
	val slantLabelSize = with(density) { 8.sp.toPx() }
	val slantLabelPaint = Paint().apply {
		color = Color.White.toArgb()
		textSize = slantLabelSize
		textAlign = Paint.Align.LEFT
		typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
	}
	
	val slantLabelWidth = slantLabelPaint.measureText(indicatorLabel)
	drawContext.canvas.nativeCanvas.apply {
		drawText(indicatorLabel, centerX - (slantLabelWidth / 2f), centerY + mainLabelSize, slantLabelPaint)
	}
}

@Composable
fun TimerArc(
	label: String,
	subLabel: String,
	progressRange: ClosedFloatingPointRange<Float>,
	progress: Float,
	indicatorLabel: String,
	modifierSubLabel: String,
	modifier: Modifier,
) {
	val density = LocalDensity.current
	Box(
		modifier = modifier
			.background(Color.Black, CircleShape),
		contentAlignment = Alignment.Center
	) {
		Canvas(modifier = Modifier.fillMaxSize()) {
			// Arguments go by position: indicatorLabel becomes the start label, label the center
			// label, subLabel the indicator label and modifierSubLabel the end label.
			drawTimerArc(progress, progressRange, density, indicatorLabel, label, subLabel, modifierSubLabel)
		}
	}
}
