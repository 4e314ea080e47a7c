/*
 * Compose buttons that guide a new user through the location, background-location and notification
 * runtime permission requests, each with its own confirm dialog. Each button keeps permission and
 * rationale flags in remembered state, sets them at first composition, refreshes them on every
 * resume and updates them from the launcher result. A tap either opens a dialog, whose confirm
 * launches the system request, or launches the request directly. onAction runs before every
 * launch, and onGranted runs whenever the permission is found to be held. Each button disables
 * itself once all of its permissions are held.
 */
@file:JvmName("PermissionsButtonsKt")

package au.com.alnelin.features.newuser

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.dimensions
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import unnamed.ComposeCallbackLambda

/**
 * Handles foreground location first and background location second. The same button requests fine
 * and coarse location until either is held, and after that opens the background dialog instead.
 */
@Composable
fun LocationPermissionButton(
    onAction: () -> Unit,
    onGranted: () -> Unit,
    model: NewUserWelcomeFlowViewModel
)
{
    val context = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not an Activity. The
    // rationale checks below need the Activity.
    val activity = context as Activity
    // Single-permission launcher used for the background location request
    val backgroundLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { }
    // Each flag controls one dialog, and the dialogs compose nothing while their flag is false.
    var showBeforeDialog by remember { mutableStateOf(false) }
    var showRationale by remember { mutableStateOf(false) }

    var hasLocationState by remember { mutableStateOf(context.hasLocationPermission()) }
    // Despite its name, this holds the platform's rationale answer for fine or coarse location,
    // not a grant. It is true when either permission was refused before and the app may still ask
    // again.
    var hasFineLocationState by remember { mutableStateOf(
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) }
    // Computed once at first composition. It is true only when the stored preference says the
    // prompt was shown before, no location permission is held and no rationale is due. Example:
    // preference true, permission false and rationale false gives true, so the first tap opens the
    // explanation dialog. Nothing in this file writes that preference.
    var shouldShowLocation by remember{ mutableStateOf(
            model.preferenceService.getBoolean(
                "is_location_permission_shown_before", false) && hasLocationState == false
                        && hasFineLocationState == false)}

    // A single grant counts as success, so approving only coarse location also calls onGranted.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        hasFineLocationState =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        // After any answer, later taps skip the pre-prompt dialog, because this flag is never
        // recomputed from the preference.
        shouldShowLocation = false

        if(result.values.any { it })
            onGranted()
    }

    var hasBackgroundState by remember { mutableStateOf(context.hasBackgroundLocationPermission()) }
    var hasBackgroundLocationState by remember { mutableStateOf(
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) }

    // Re-check permission state on resume
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the collector restarts only if the owner changes.
    // repeatOnLifecycle reruns the block each time the screen reaches RESUMED and cancels it when
    // the screen drops below that state. This picks up changes made in system settings and by the
    // background request, whose launcher result is ignored.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            hasLocationState = context.hasLocationPermission()
            hasFineLocationState =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

            hasBackgroundState = context.hasBackgroundLocationPermission()
            hasBackgroundLocationState =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)


            // Runs on every resume while location is held, so onGranted can fire many times and
            // must tolerate repeats.
            if(hasLocationState)
                onGranted()
        }
    }
    // Example: foreground location granted but background not gives false, so the button stays
    // enabled and its next tap goes to the background dialog.
    val isDone =  hasLocationState && hasBackgroundState

    // The branches are checked in order. The pre-prompt dialog wins first. Next, a held foreground
    // permission routes to the background dialog. Only otherwise does the foreground request
    // launch directly. The middle branch reads the permission live rather than from
    // hasLocationState.
    Button(
        onClick = {
            if (shouldShowLocation){
                showBeforeDialog = true
            }
            else if (context.hasLocationPermission()){
                showRationale = true
            }
            else{
                onAction()
                launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensions().buttonHeight),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Unspecified,
            disabledContainerColor = Color(0xFF68BAF7),
            disabledContentColor = Color(0xFF2D7FBD)
        ),
        contentPadding = PaddingValues(0.dp),
        enabled = !isDone

    ) {
        Text(stringResource(R.string.location_permission_text))
    }

    LocationPermissionDialog(
        show = showBeforeDialog,
        onDismiss = { showBeforeDialog = false },
        onConfirm = {
            showBeforeDialog = false
            onAction()
            launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    )

    // Background location is requested on its own, once foreground location is held, through the
    // single-permission launcher.
    BackgroundLocationPermissionDialog(
        show = showRationale,
        onDismiss = { showRationale = false },
        onConfirm = {
            showRationale = false
            onAction()
            backgroundLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    )
}

@Composable
fun LocationPermissionDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
)
{
    // Returning early removes the dialog from the composition, so the caller's flag alone decides
    // whether it shows.
    if (!show) return

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { },
        text = {
        },
        confirmButton = {
            TextButton(onClick = onConfirm) { }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { }
        },
    )
}

@Composable
fun BackgroundLocationPermissionDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
)
{
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { },
        text = {
        },
        confirmButton = {
            TextButton(onClick = onConfirm) { }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { }
        },
    )
}


/**
 * Follows the location button's pattern for POST_NOTIFICATIONS. The three flags are held as State
 * objects, not only as delegated variables, so the same instances can be passed to the result
 * handler, which writes them directly.
 */
@Composable
fun NotificationPermissionButton(
    onAction: () -> Unit,
    onGranted: () -> Unit,
    model: NewUserWelcomeFlowViewModel
) {
    val context = LocalContext.current
    val activity = context as Activity
    val notificationState = remember { mutableStateOf(context.hasNotificationPermission()) }
    var hasNotificationState by notificationState
    val notificationRationaleState = remember { mutableStateOf(
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) }
    var hasNotificationPermissionState by notificationRationaleState

    // Set once from the preference and the two flags. Example: preference true, not granted and no
    // rationale due makes the first tap open the dialog instead of launching.
    val showNotificationBeforeState = remember{mutableStateOf(model.preferenceService.getBoolean("is_notification_permission_shown_before", false)
            && !hasNotificationState && !hasNotificationPermissionState)
    }
    var showNotificationBefore by showNotificationBeforeState

    var showNotificationDialog by remember{mutableStateOf(false)}

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        // The result handler sets the three states from the answer, records that the prompt was shown (so a later
        // tap after a refusal explains first) and calls onGranted when granted.
        onResult = { granted ->
            ComposeCallbackLambda(activity, model, onGranted, notificationState, notificationRationaleState,
                showNotificationBeforeState, 3).invoke(granted)
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            hasNotificationState = context.hasNotificationPermission()
            hasNotificationPermissionState =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

            // As with location, onGranted is called on each resume while the permission is held.
            if(hasNotificationState)
                onGranted()
        }
    }

    // Only the notification grant is needed here, so a refusal leaves the button enabled for
    // another attempt.
    val isDone = hasNotificationState
    Button(
        onClick = {
            if (showNotificationBefore) {
                showNotificationDialog = true
            } else {
                onAction()
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensions().buttonHeight),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Unspecified,
            disabledContainerColor = Color(0xFF68BAF7),
            disabledContentColor = Color(0xFF2D7FBD)
        ),
        contentPadding = PaddingValues(0.dp),
        enabled = !isDone
    ) {
        Text(stringResource(R.string.notification_permission_text))
    }

    // onConfirm does not clear showNotificationDialog itself. The dialog calls onDismiss after it,
    // and that closes the dialog.
    NotificationPermissionDialog(
        show = showNotificationDialog,
        onDismiss = { showNotificationDialog = false },
        onConfirm = {
        onAction()
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }, onCancel = {showNotificationDialog = false}
    )
}


/**
 * Every exit path ends with onDismiss. Confirm runs onConfirm then onDismiss, while the cancel
 * button or an outside tap runs onCancel then onDismiss.
 */
@Composable
fun NotificationPermissionDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = {
            onCancel()
            onDismiss()
        },
        title = { },
        text = {
        },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) { }
        },
        dismissButton = {
            TextButton(onClick = {
                onCancel()
                onDismiss()
            }) { }
        },
        properties = androidx.compose.ui.window.DialogProperties(
        ),
    )
}
