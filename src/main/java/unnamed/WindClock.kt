/*
 * Draws a round wind dial on a Compose Canvas. It paints a dark disc, seven white spokes with the
 * letter N in the eighth slot at the top, grey triangles between the spokes, at most one inward
 * arrow at the sixteenth-point whose compass name equals direction, and the heading number above
 * the label in the middle. WindClock reads the current density and passes everything to the
 * DrawScope extension drawCompass. drawCompass sizes every part from the smaller canvas side, so
 * the dial scales with its bounds. Text is drawn through the Android native canvas with Paint
 * objects that are rebuilt on every draw.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin
import android.graphics.Color as AndroidColor

@JvmName("drawCompass")
internal fun DrawScope.drawCompass(
    density: Density,
    direction: String,
    heading: Int,
    color: Color,
    label: String
) {
    val center = Offset(size.width / 2f, size.height / 2f)
    val radius = size.minDimension / 2f
    // Lengths below are multiples of unitSize, a fiftieth of the radius. For a radius of 100 px, a
    // unit is 2 px and tickLength is 8 px.
    val unitSize = radius / 50f
    drawCircle(Color(0xFF272424), radius)
    val tickLength = 4f * unitSize
    val frameStroke = maxOf(size.width * 0.12f, 10.sp.toPx())
    val cardinalFontSize = with(density) { 10.sp.toPx() }
    val cardinalPaint = Paint().apply { this.color = AndroidColor.WHITE; textSize = cardinalFontSize; textAlign = Paint.Align.CENTER; typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
    val statsFontSize = with(density) { 14.sp.toPx() }
    // The 650-weight face is only requested on API Q or higher; older levels fall back to the
    // normal weight.
    val statsPaint = Paint().apply { this.color = AndroidColor.WHITE; textSize = statsFontSize; textAlign = Paint.Align.CENTER; typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Typeface.create(Typeface.DEFAULT, 650, false) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
    val unitFontSize = with(density) { 8.sp.toPx() }
    val unitPaint = Paint().apply { this.color = AndroidColor.WHITE; textSize = unitFontSize; textAlign = Paint.Align.CENTER; typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }

    for (i in 0..7) {
        // Subtracting 90° puts i = 0 at the top. Because screen y grows downward, each step then
        // turns 45° clockwise.
        val angleRad = Math.toRadians((i * 45.0 - 90.0))
        val outerPoint = Offset(
            center.x + (radius - tickLength) * cos(angleRad).toFloat(),
            center.y + (radius - tickLength) * sin(angleRad).toFloat()
        )
        val innerPoint = Offset(
            center.x + (radius - 15f * unitSize) * cos(angleRad).toFloat(),
            center.y + (radius - 15f * unitSize) * sin(angleRad).toFloat()
        )
        // Slot 0 gets the letter N instead of a spoke. With a radius of 100 px, spokes run from 70
        // to 92 px out at 4 px thick, and the baseline of N sits 40 px below the top of the disc.
        if (i != 0)
            drawLine(color = Color.White, start = innerPoint, end = outerPoint, strokeWidth = 2f * unitSize)
        if (i == 0)
            drawIntoCanvas { drawContext -> drawContext.nativeCanvas.drawText("N", center.x, 20f * unitSize + (center.y - radius), cardinalPaint) }
    }

    for (i in 0..15) {
        // startAngle runs 22.5°, 67.5°, and so on, so the triangles sit midway between the spokes,
        // 12 units in from the rim. Each triangle is equilateral around pTick, with vertices 120°
        // apart and the first one pointing radially outward.
        val baseAngle = i * 45f
        val startAngle = baseAngle + 22.5f
        val pTick = Offset(
            center.x + (radius - 12f * unitSize) * cos(Math.toRadians(startAngle.toDouble())).toFloat(),
            center.y + (radius - 12f * unitSize) * sin(Math.toRadians(startAngle.toDouble())).toFloat()
        )
        val triangleSize = 3f * unitSize
        val path = Path().apply {
            moveTo(
                pTick.x + triangleSize * cos(Math.toRadians(startAngle.toDouble())).toFloat(),
                pTick.y + triangleSize * sin(Math.toRadians(startAngle.toDouble())).toFloat()
            )
            lineTo(
                pTick.x + triangleSize * cos(Math.toRadians((startAngle + 120f).toDouble())).toFloat(),
                pTick.y + triangleSize * sin(Math.toRadians((startAngle + 120f).toDouble())).toFloat()
            )
            lineTo(
                pTick.x + triangleSize * cos(Math.toRadians((startAngle + 240f).toDouble())).toFloat(),
                pTick.y + triangleSize * sin(Math.toRadians((startAngle + 240f).toDouble())).toFloat()
            )
            close()
        }
        drawPath(path, color = Color.LightGray)
    }

    for (j in 0 until 16) {
        // Sixteen compass points 22.5° apart, measured clockwise from the top like the spokes.
        // edgePoint is the spot on the rim where an arrow would start.
        val angleDeg = 22.5f * j
        val edgePoint = Offset(
            center.x + (radius - tickLength) * cos(Math.toRadians((angleDeg - 90.0))).toFloat(),
            center.y + (radius - tickLength) * sin(Math.toRadians((angleDeg - 90.0))).toFloat()
        )

        // The angle is truncated before matching. For example, j = 1 gives 22.5, which becomes 22
        // and maps to NNE, and j = 15 gives 337 and maps to NNW. All sixteen values land in
        // different ranges, so a direction string that is not one of these names draws no arrow.
        val windDirection = when (angleDeg.toInt()) {
            in 348..360, in 0..11 -> "N"
            in 12..33 -> "NNE"
            in 34..56 -> "NE"
            in 57..78 -> "ENE"
            in 79..101 -> "E"
            in 102..123 -> "ESE"
            in 124..146 -> "SE"
            in 147..168 -> "SSE"
            in 169..191 -> "S"
            in 192..213 -> "SSW"
            in 214..236 -> "SW"
            in 237..258 -> "WSW"
            in 259..281 -> "W"
            in 282..303 -> "WNW"
            in 304..326 -> "NW"
            in 327..348 -> "NNW"
            else -> "N"
        }
        if (windDirection == direction) {
            // Arrow from the rim towards the center: a thin shaft followed by an inward-pointing head.
            val rimPoint = edgePoint
            // Arrow sizes are fractions of the radius. For a radius of 100 px, the rim point is 92
            // px from the center. The shaft narrows from a 10 px base at 67 px down to the rim
            // point, and the 30 px-wide head runs from 67 px to its tip at 47 px.
            val arrowScale = radius
            val shaftLength = arrowScale * 0.25f
            val shaftWidth = arrowScale * 0.1f
            val headLength = arrowScale * 0.2f
            val headWidth = arrowScale * 0.3f
            val toCenter = center - rimPoint
            val inward = toCenter / toCenter.getDistance()
            val shaftEnd = rimPoint + inward * shaftLength
            // inward rotated by 90°. Offsetting along it to both sides of shaftEnd gives the base
            // corners of the shaft and the head.
            val perpendicular = Offset(-inward.y, inward.x)
            val shaftLeft = shaftEnd + perpendicular * (shaftWidth / 2f)
            val shaftRight = shaftEnd - perpendicular * (shaftWidth / 2f)
            val headTip = shaftEnd + inward * headLength
            val headLeft = shaftEnd + perpendicular * (headWidth / 2f)
            val headRight = shaftEnd - perpendicular * (headWidth / 2f)
            val shaftPath = Path().apply {
                moveTo(rimPoint.x, rimPoint.y)
                lineTo(shaftLeft.x, shaftLeft.y)
                lineTo(shaftRight.x, shaftRight.y)
                close()
            }
            drawPath(shaftPath, color = color)
            val headPath = Path().apply {
                moveTo(headLeft.x, headLeft.y)
                lineTo(headRight.x, headRight.y)
                lineTo(headTip.x, headTip.y)
                close()
            }
            drawPath(headPath, color = color)
        }
    }

    drawIntoCanvas { canvas ->
        val wholeFormat = (heading % 1).toFloat()
            .let { if (it < 0) -1 else if (it == 0f) 0 else 1 }
        val headingString = heading.toString()
        // The heading line and the label line, plus a 4 px gap, form one block centered on
        // center.y. For example, with line heights of 19 and 11, startY is center.y − 17, the
        // heading baseline lands at center.y + 2, and the label baseline at center.y + 11.
        val totalHeight = (statsPaint.fontMetrics.descent - statsPaint.fontMetrics.ascent) + (unitPaint.fontMetrics.descent - unitPaint.fontMetrics.ascent) + 4f
        val startY = center.y - (totalHeight / 2f)
        val nativeCanvas = canvas.nativeCanvas
        nativeCanvas.drawText(
            headingString,
            center.x,
            startY + (statsPaint.fontMetrics.descent - statsPaint.fontMetrics.ascent),
            statsPaint
        )
        nativeCanvas.drawText(
            label,
            center.x,
            startY + (statsPaint.fontMetrics.descent - statsPaint.fontMetrics.ascent) + (unitPaint.fontMetrics.descent - unitPaint.fontMetrics.ascent) - 2f,
            unitPaint
        )
    }
}

@Composable
fun WindClock(
    modifier: Modifier,
    heading: Int,
    color: Color = Color(0xFF279CF4),
    label: String,
    direction: String
) {
    // Density is read during composition, since the Canvas draw lambda cannot read composition
    // locals. drawCompass uses it to turn sp font sizes into pixels.
    val density = LocalDensity.current
    Canvas(modifier = modifier) {
        drawCompass(
            density = density,
            color = color,
            heading = heading,
            label = label,
            direction = direction
        )
    }
}
