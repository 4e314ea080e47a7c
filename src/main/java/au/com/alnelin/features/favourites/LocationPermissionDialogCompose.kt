/*
 * Two Material 3 alert dialogs for the location permission flow, sharing one title and differing
 * only in message and button labels. Each dialog leaves all handling to the caller: the dismiss
 * button and a dismiss request from outside the dialog both call onDismiss, and the confirm button
 * calls onConfirm.
 */
package au.com.alnelin.features.favourites

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import au.com.alnelin.R

/**
 * Shows the settings message with the go-to-settings label on the confirm button; what confirming
 * actually does is up to onConfirm.
 */
@Composable
fun LocationPermissionDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
            ) {
                Text(
                    text = stringResource(id = R.string.go_to_settings), fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(id = R.string.not_now), fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        },
        title = {
            Text(text = stringResource(id = R.string.location_permission_title))
        },
        text = {
            Text(text = stringResource(id = R.string.location_permission_settings_message))
        },
    )
}

/**
 * Rationale variant with plain OK and Cancel labels. Neither button closes the dialog itself, so
 * the caller must stop showing it in both callbacks.
 */
@Composable
fun LocationPermissionRationaleDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
            ) {
                Text(
                    text = stringResource(id = R.string.ok), fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(id = R.string.cancel), fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        },
        title = {
            Text(text = stringResource(id = R.string.location_permission_title))
        },
        text = {
            Text(text = stringResource(id = R.string.location_permission_rationale_message))
        },
    )
}
