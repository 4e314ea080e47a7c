/*
 * Draws the full-screen error for the Layers page. renderLayersError maps a LayersErrorType to a
 * pair of title and message string resources and wraps LayersOfflineComposable in AppTheme.
 * LayersOfflineComposable stacks the texts and two buttons in the centre of the screen and passes
 * clicks straight to the caller's callbacks.
 */
package au.com.alnelin.features.layers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
internal fun renderLayersError(type: LayersErrorType, onRetry: () -> Unit, onClose: () -> Unit) {
    // Both when blocks list every enum value with no else branch, so a new LayersErrorType will
    // not compile until it is mapped in both.
    val titleRes = when (type) {
        LayersErrorType.OFFLINE     -> R.string.layers_offline_title
        LayersErrorType.LOAD_FAILED -> R.string.layers_load_error_title
    }
    val messageRes = when (type) {
        LayersErrorType.OFFLINE     -> R.string.layers_offline_message
        LayersErrorType.LOAD_FAILED -> R.string.layers_load_error_message
    }
    AppTheme(false, false) {
        LayersOfflineComposable(
            titleRes       = titleRes,
            messageRes     = messageRes,
            onClose        = onClose,
            onRetryClicked = onRetry,
        )
    }
}

/**
 * The full-screen error over the Layers page: a title, a message, and retry and close actions.
 */
@Composable
internal fun LayersOfflineComposable(titleRes: Int, messageRes: Int, onClose: () -> Unit, onRetryClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(titleRes))
        Text(text = stringResource(messageRes), modifier = Modifier.padding(top = 8.dp))
        // Retry is the filled button and Close is a plain text button below it; neither keeps any
        // state, so the callbacks decide what happens.
        Button(onClick = onRetryClicked, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.retry))
        }
        TextButton(onClick = onClose) {
            Text(text = stringResource(R.string.close))
        }
    }
}
