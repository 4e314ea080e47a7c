package au.com.alnelin.features.layers

import androidx.compose.runtime.Composable

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
internal fun renderLayersError(type: LayersErrorType, onRetry: () -> Unit, onClose: () -> Unit) {
    // Both when blocks are exhaustive, so adding an error type will not compile until its strings
    // are chosen.
    val titleRes = when (type) {
        LayersErrorType.OFFLINE     -> R.string.layers_offline_title
        LayersErrorType.LOAD_FAILED -> R.string.layers_load_error_title
    }
    val messageRes = when (type) {
        LayersErrorType.OFFLINE     -> R.string.layers_offline_message
        LayersErrorType.LOAD_FAILED -> R.string.layers_load_error_message
    }
    AppTheme(false, false) {
        // Renders both error types; only the strings differ.
        LayersOfflineComposable(
            titleRes       = titleRes,
            messageRes     = messageRes,
            onClose        = onClose,
            onRetryClicked = onRetry,
        )
    }
}
