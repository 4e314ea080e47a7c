package au.com.alnelin.uilibrary.widgets.dialogs

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import au.com.alnelin.uilibrary.R

/**
 * A title and message dialog. The confirm button shows only with onPositiveButtonClick and the
 * dismiss button only with onNegativeButtonClick, which a tap outside also calls; the caller owns
 * whether the dialog is shown. The message may be an AnnotatedString whose inline content ids
 * inlineContent fills.
 */
@Composable
fun GeneralDialog(
    mainText: Pair<String, CharSequence>,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
) {
    AlertDialog(
        onDismissRequest = { onNegativeButtonClick?.invoke() },
        modifier = modifier,
        title = { Text(mainText.first) },
        text = {
            val message = mainText.second
            Text(message as? AnnotatedString ?: AnnotatedString(message.toString()), inlineContent = inlineContent)
        },
        confirmButton = {
            onPositiveButtonClick?.let { DialogButton(positiveButtonText ?: stringResource(R.string.str_ok), it) }
        },
        dismissButton = {
            onNegativeButtonClick?.let { DialogButton(negativeButtonText ?: stringResource(R.string.str_cancel), it) }
        }
    )
}

@Composable
fun DialogButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}
