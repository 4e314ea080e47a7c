package au.com.alnelin.uilibrary.widgets.dialogs

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.alnelin.uilibrary.R

/**
 * The title and message a permission rationale dialog shows.
 */
interface PermissionTextProvider {
    @get:StringRes
    val title: Int

    @get:StringRes
    val message: Int
}

class LocationPermissionTextProvider : PermissionTextProvider {
    override val title = R.string.background_location_permission_rationale_title
    override val message = R.string.background_location_permission_rationale
}

class NotificationPermissionTextProvider : PermissionTextProvider {
    override val title = R.string.notification_permission_text
    override val message = R.string.notification_permission_rationale
}

/**
 * Explains why a permission is needed. Confirm and dismiss both close the dialog through the
 * caller, which owns whether it is shown.
 */
@Composable
fun PermissionDialog(provider: PermissionTextProvider, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(provider.title)) },
        text = { Text(stringResource(provider.message)) },
        confirmButton = { PermissionButton(stringResource(R.string.location_permission_rationale_ok), onConfirm) },
        dismissButton = { PermissionButton(stringResource(R.string.location_permission_rationale_dismiss), onDismiss) }
    )
}

@Composable
fun PermissionButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}
