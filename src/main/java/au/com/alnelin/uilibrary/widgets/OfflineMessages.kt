package au.com.alnelin.uilibrary.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors

/** An icon, a title and a message, centred: what a screen shows when it has no data offline. */
@Composable
fun UIOfflineMessageWithTitle(modifier: Modifier, painter: Painter, title: String, message: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(painter = painter, contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.titleMedium, color = appColors.textPrimary, textAlign = TextAlign.Center)
        Text(text = message, style = MaterialTheme.typography.bodyMedium, color = appColors.secondaryText, textAlign = TextAlign.Center)
    }
}

/** The no-data message with a button that asks for the data again. */
@Composable
fun NoForecastFound(retry: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.no_data), color = appColors.textPrimary)
        Button(onClick = retry) { Text(text = stringResource(R.string.retry)) }
    }
}
