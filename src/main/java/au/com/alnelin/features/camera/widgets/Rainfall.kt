/*
 * Renders a round rainfall badge: a Canvas draws a dark disc with the amount and a label stacked
 * near its center, and a rain icon sits over the bottom edge. RainfallIcon reads the density
 * during composition and passes it, with its arguments, to drawRainfallText each time the Canvas
 * draws, and nothing is kept between draws.
 */
package au.com.alnelin.features.camera.widgets

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.alnelin.R

fun drawRainfallText(density: Density, amount: Double, label: String, scope: DrawScope) {
    val width = scope.size.width
    val height = scope.size.height
    val centerX = width / 2
    val centerY = height / 2
    val radius = scope.size.minDimension / 2
    // With no center given, drawCircle uses the middle of the draw area, so a radius of half the
    // shorter side makes the disc touch the two nearer edges.
    scope.drawCircle(
        color = Color(0xFF272424),
        radius = radius,
    )

    val mainTextSize = with(density) {
        14.sp.toPx()
    }

    val textPaint = Paint().apply {
        color = Color.White.toArgb()
        textSize = mainTextSize
        textAlign = Paint.Align.CENTER
        // Weight 650 lies between semi-bold and bold; older releases fall back to the regular
        // default face.
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Typeface.create(Typeface.DEFAULT, 650, false)
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }

    }

    val labelTextSize = with(density) {
        8.sp.toPx()
    }

    val labelTextPaint = Paint().apply {
        color = Color.White.toArgb()
        textSize = labelTextSize
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    }

    val nativeCanvas = scope.drawContext.canvas.nativeCanvas

    // Get the text metrics
    val mainTextMetrics = textPaint.fontMetrics
    // ascent is negative above the baseline, so descent minus ascent gives the full line height as
    // a positive number.
    val mainTextHeight = mainTextMetrics.descent - mainTextMetrics.ascent

    val labelMetrics = labelTextPaint.fontMetrics
    val labelHeight = labelMetrics.descent - labelMetrics.ascent

    // Total height used for centering: main text, spacing and twice the label height
    val spacing = 4.0f
    // For example, a main height of 33 and a label height of 19 make the block 75 pixels tall, and
    // on a 100-pixel canvas textY becomes 12.5.
    val totalTextHeight = mainTextHeight + labelHeight + spacing + labelHeight

    // Center the text vertically
    val textY: Float = centerY - (totalTextHeight / 2.0f)
    // The amount's baseline is one main line height below the block top, and the label's is one
    // label height lower, raised by 2 pixels; the amount prints through Double's toString, so 3.0
    // shows as "3.0".
    nativeCanvas.drawText("$amount", centerX, textY + (mainTextHeight), textPaint)
    nativeCanvas.drawText(label, centerX, (textY + mainTextHeight + labelHeight - 2), labelTextPaint)
}

@Composable
fun RainfallIcon(
    modifier: Modifier,
    amount: Double,
    label: String
) {
    val density = LocalDensity.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = { drawRainfallText(density, amount, label, this) }
        )

        // Declared after the Canvas, so it draws on top of it; its own align overrides the Box's
        // TopStart, and the Unspecified tint keeps the drawable's colors.
        Icon(
            painter = painterResource(R.drawable.ic_rain),
            contentDescription = "rain icon",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 2.dp)
                .size(14.dp),
            tint = Color.Unspecified
        )
    }

}
