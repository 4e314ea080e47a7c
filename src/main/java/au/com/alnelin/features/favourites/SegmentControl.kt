/*
 * Draws a horizontal row of text segments, one per string in list, and reports a tap through
 * onSelect with the tapped index. The caller owns which segment is selected and passes it back in
 * as selected, so the control holds no state of its own. The selected segment gets a translucent
 * primary fill, a primary border and primary text. The other segments are transparent with gray
 * borders.
 */
package au.com.alnelin.features.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.uilibrary.extensions.noRippleClickable
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun SegmentControl(
    list: List<String>,
    onSelect: (Int) -> Unit,
    selected: Int,
) {
    val primary = appColors().primary
    // Alpha 0.15 keeps the selected fill light enough for the primary-coloured text on it to stay
    // readable.
    val selectedBg = primary.copy(alpha = 0.15f)
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
        // A selected value outside 0..list.lastIndex matches no index, so no segment is
        // highlighted.
        list.forEachIndexed { index, str ->
            val isSelected = index == selected
            // The first and last segments round only their outer corners
            val shape = if (index == 0) {
                // In a one-item list, index 0 is also the last index, but this branch is checked
                // first, so that single segment rounds only its start corners.
                RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
            } else if (index == list.size - 1) {
                RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
            } else RoundedCornerShape(0)
            val bg = if (isSelected) selectedBg else Color.Transparent
            val borderColor = if (isSelected) primary else Color.Gray
            val textColor = if (isSelected) {
                primary
            } else if (isSystemInDarkTheme()) {
                Color.White
            } else {
                appColors().textPrimary
            }
            // weight(1f) splits the row width equally between segments. The background is applied
            // before the border, so the border draws on top with the same shape.
            Box(
                modifier = Modifier
                    .noRippleClickable { onSelect(index) }
                    .defaultMinSize(minWidth = 40.dp)
                    .weight(1f)
                    .background(bg, shape)
                    .border(width = 1.dp, borderColor, shape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = str,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    color = textColor
                )

            }
        }
    }
}
