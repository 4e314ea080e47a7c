/*
 * Draws one onboarding permission screen that serves both the rain alert step and the weather
 * warning step. isRainAlert picks the background colour, illustration, title and description. The
 * screen is split into a fixed illustration area and a scrollable area holding the text, two
 * permission buttons and a secondary button, which pass their events to callbacks supplied by the
 * caller. The location and notification buttons can raise local dialogs, tracked by two remembered
 * flags, that send the user to this app's system settings page.
 */
package au.com.alnelin.features.newuser

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.features.promoFlow.SecondaryButton
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun PermissionRequestScreen(
    onRequestLocation: () -> Unit,
    onRequestNotification: () -> Unit,
    onSkip: () -> Unit,
    isRainAlert: Boolean,
    model: NewUserWelcomeFlowViewModel,
) {
    // Read during composition because the dialog click handlers run later, outside composition,
    // and need a Context to start the settings activity.
    val context = LocalContext.current

    // Visibility of the permission dialogs
    var showNotificationDialog by remember { mutableStateOf(false) }
    // These use plain remember, so both flags go back to false if the screen leaves composition or
    // the activity is recreated on a configuration change.
    var showLocationDialog by remember { mutableStateOf(false) }

    // The status and navigation bar paddings come after the background, so the colour fills in
    // behind the system bars while the content stays clear of them.
    Column(
        modifier = Modifier
            .background(
                if (isRainAlert) appColors.rainAlertBackground else appColors.weatherWarningBackground,
            )
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed illustration at the top (outside scroll)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopCenter,
        ) {
            // This Box and the scrolling Column below each take weight(1f), so they split the
            // screen height equally. The illustration stays fixed, and only the lower half
            // scrolls.
            Image(
                painter =
                    painterResource(
                        if (isRainAlert) {
                            R.drawable.ic_rain_notification_mockup
                        } else {
                            R.drawable.ic_warning_notification_mockup
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(top = 16.dp),
            )
        }
        // Scrollable middle content
        Column(
            modifier = Modifier
                .fillMaxWidth().weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arrangement.Bottom pushes the text and buttons to the bottom of their half when they
            // fit. When they are taller than that half, verticalScroll lets the user reach the
            // rest.
            Spacer(modifier = Modifier.height(24.dp))
            // Title and description come from string resources chosen by isRainAlert and are drawn
            // in white on the coloured background.
            Text(
                text =
                    if (isRainAlert) {
                        stringResource(R.string.request_screen_rain_alert_title)
                    } else {
                        stringResource(R.string.request_screen_weather_warnings_title)
                    },
                color = Color.White,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text =
                    if (isRainAlert) {
                        stringResource(R.string.request_screen_rain_alert_description)
                    } else {
                        stringResource(R.string.request_screen_weather_warning_description)
                    },
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The onAction passed here only opens the location dialog below; it does not ask for
            // the permission itself.
            LocationPermissionButton(
                onAction = { showLocationDialog = true },
                onGranted = onSkip,
                model = model,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Here onAction only raises the notification dialog, the same way the location button
            // above does.
            NotificationPermissionButton(
                onAction = { showNotificationDialog = true },
                onGranted = onRequestNotification,
                model = model,
            )
            Spacer(modifier = Modifier.height(16.dp))
            SecondaryButton(
                onClick = onRequestLocation,
            )
        }
    }
    // AlertDialogs for permissions
    if (showNotificationDialog) {
        // Placed after the Column, so the dialog is not part of the scrolling layout. The confirm
        // handler clears the flag before opening settings, so the dialog is gone when the user
        // comes back. The package URI opens this app's own details page, where the permission can
        // be switched on.
        AlertDialog(
            onDismissRequest = { showNotificationDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showNotificationDialog = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null),
                            ),
                        )
                    },
                ) {
                    Text("Open settings")
                }
            },
            dismissButton = {
                TextButton(onClick = { showNotificationDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Notification permission required") },
            text = { Text("Enable notifications in the app settings to receive alerts.") },
        )
    }

    // Works the same way as the notification dialog but with location wording. The two flags are
    // independent, so if both were set, both dialogs would be composed.
    if (showLocationDialog) {
        AlertDialog(
            onDismissRequest = { showLocationDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showLocationDialog = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null),
                            ),
                        )
                    },
                ) {
                    Text("Open settings")
                }
            },
            dismissButton = {
                TextButton(onClick = { showLocationDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Location permission required") },
            text = { Text("Enable location access in the app settings to receive alerts for your area.") },
        )
    }
}
