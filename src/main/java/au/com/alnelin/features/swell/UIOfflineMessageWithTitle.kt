package au.com.alnelin.features.swell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.appColors

/**
 * Offline message of the marine screens: an icon above a bold title and its message, centred.
 * Written here because the library composable of that name is not in the sources.
 */
@Composable
fun UIOfflineMessageWithTitle(modifier: Modifier, painter: Painter, title: String, message: String) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unspecified tint keeps the drawable's own colours.
        Icon(painter = painter, contentDescription = null, tint = Color.Unspecified)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = appColors.primaryText,
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = appColors.secondaryText,
                fontSize = MaterialTheme.typography.bodyMedium.fontSize
            )
        )
    }
}
