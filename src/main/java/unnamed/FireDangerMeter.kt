package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    // The Box fixes the drawing size, and the Canvas fills it through matchParentSize.
    Box(
        modifier = modifier.size(width, height),
        contentAlignment = Alignment.TopStart,
    ) {
        // The drawer gets a fixed 40F, plus percent and startColor.
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = { ArcGaugeDrawer(40F, percent, startColor.value.toLong()).invoke(this) },
        )
    }
}
