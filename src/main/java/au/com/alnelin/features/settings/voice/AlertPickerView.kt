/*
 * Draws a scrolling card that lists every alert in the catalogue, one row per alert with a play
 * icon and its display name. It keeps no state beyond the scroll position and passes taps to the
 * two callbacks, through which the activity previews or saves the alert.
 */
package au.com.alnelin.features.settings.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
fun AlertPicker(
    modifier: Modifier = Modifier,
    onPlay: (Alert) -> Unit,
    onSelect: (Alert) -> Unit
) {
    val scrollState = rememberScrollState()

    // Padding comes before verticalScroll, so the 12dp margin stays fixed while the card scrolls
    // inside it.
    Box(
        modifier = modifier
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .fillMaxSize()
            .padding(12.dp)
            .verticalScroll(scrollState, enabled = true, reverseScrolling = false)
    ) {
        // The rows sit on a rounded card whose width fills the padded box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground, RoundedCornerShape(16.dp))
                .padding(vertical = 12.dp)
        ) {
            // Tapping anywhere in a row selects its alert, which in the activity saves it and
            // closes the screen.
            Alert.alerts.forEachIndexed { index, alert ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .fillMaxWidth()
                        .clickable { onSelect(alert) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon's own clickable takes taps on the icon first, so pressing it
                    // previews the sound instead of selecting the alert.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = "Play " + alert.name,
                        modifier = Modifier
                            .clickable { onPlay(alert) }
                            .size(32.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = alert.name
                    )
                }

                // Dividers go only between rows, so the twelve alerts get eleven.
                if (index != Alert.alerts.size - 1) {
                    HorizontalDivider(modifier = Modifier.fillMaxWidth())
                }

            }
        }
    }
}
