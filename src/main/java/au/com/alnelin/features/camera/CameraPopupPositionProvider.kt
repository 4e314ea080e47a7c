package au.com.alnelin.features.camera

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class CameraPopupPositionProvider(
    private val minX: Int,
    private val minY: Int
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Gap in pixels between the popup's right edge and the anchor's left edge.
        val margin = 24
        // Default: to the left of the anchor
        var x = anchorBounds.left - popupContentSize.width - margin
        // Default: vertically centered on the anchor
        var y = anchorBounds.top + anchorBounds.height / 2 - popupContentSize.height / 2

        // Clamp to the minimum offsets and the window bottom
        if (x < minX) x = minX
        if (y < minY) y = minY
        // Runs after the top clamp, so the bottom wins: window height 800, minY 50 and popup
        // height 760 give y = -10.
        if (y + popupContentSize.height > windowSize.height - minY) y =
            windowSize.height - minY - popupContentSize.height

        return IntOffset(x, y)
    }
}
