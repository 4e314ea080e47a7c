/*
 * Hosts the incoming rain alert settings screen and turns view model event streams into dialog
 * visibility. Four Compose-backed flags are raised by collectors registered in initialize. The
 * dialogs' own buttons or IncomingRainAlertToggleListener lower them again, and renderNavHost
 * reads them, so each change recomposes the screen. The permission-request content launches the
 * background location request once and hands its result to the listener. On every resume the
 * activity may show a one-off dialog driven by AdvancedRainAlertSettingsRunTimeCache, and it then
 * calls the review provider.
 */
package au.com.alnelin.features.settings.incomingrainalerts

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.settings.advancedrainalerts.AdvancedRainAlertSettingsRunTimeCache
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsActivity
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.uilibrary.extensions.collectInLifecycle
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialog
import com.au.alnelin.braze.BrazeAnalytics
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IncomingRainAlertActivity : Hilt_IncomingRainAlertActivity() {
    val viewModel: IncomingRainAlertViewModel by viewModels()
    /**
     * These dialog visibility flags are Compose state, so reading .value in renderNavHost
     * subscribes the screen to their changes. Only an event collector sets a flag to true, and a
     * dialog handler or the permission listener clears it, so a dialog stays up until one of those
     * runs.
     */
    val showPermissionSettingsDialog = mutableStateOf(false)
    val showRequestPermissionDialog = mutableStateOf(false)
    val showUnsupportedLocationDialog = mutableStateOf(false)
    val showDisableConfirmationDialog = mutableStateOf(false)

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    override fun createState(): MutableState<Any?> =
        mutableStateOf(getString(R.string.title_incoming_rain_alerts))

    override fun initialize() {
        // Each collector ignores the emitted value and only raises one dialog flag. The pairing
        // comes from this code, not from the flow names: alertToggleEvents opens the
        // request-permission dialog and alertUpdateEvents opens the permission-settings one.
        viewModel.alertToggleEvents.collectInLifecycle(
            lifecycleScope,
            this,
        ) { showRequestPermissionDialog.value = true }
        viewModel.alertUpdateEvents.collectInLifecycle(
            lifecycleScope,
            this,
        ) { showPermissionSettingsDialog.value = true }
        viewModel.alertCreateEvents.collectInLifecycle(
            lifecycleScope,
            this,
        ) { showUnsupportedLocationDialog.value = true }
        viewModel.alertRefreshEvents.collectInLifecycle(
            lifecycleScope,
            this,
        ) { showDisableConfirmationDialog.value = true }

        // The caller's orientation arrives as an Int extra and defaults to portrait when absent.
        // Only an explicit landscape value unlocks sensor-driven rotation; any other value falls
        // back to setOrientationForDevice.
        intent.getIntExtra("extra_orientation", Configuration.ORIENTATION_PORTRAIT)
            .let {
                if (it == Configuration.ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                } else {
                    setOrientationForDevice()
                }
            }
    }

    /**
     * Passes the current flag values, not the state objects, to the screen along with its
     * callbacks. Because the values are read here, this composable recomposes whenever a flag
     * flips.
     */
    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        pageTitle: MutableState<Any?>,
        navController: NavHostController
    ) = IncomingRainAlertScreen(
        modifier = modifier,
        showPermissionSettingsDialog = showPermissionSettingsDialog.value,
        showRequestPermissionDialog = showRequestPermissionDialog.value,
        showUnsupportedLocationDialog = showUnsupportedLocationDialog.value,
        showDisableConfirmationDialog = showDisableConfirmationDialog.value,
        onAdvanceSettingsClick = {
            if (SubscriptionStatus.isPremiumAccount()) {
                // For premium accounts a null cachedUid makes the click do nothing. Otherwise the
                // uid and the current orientation are forwarded, the latter under the same
                // extra_orientation key this activity reads in initialize.
                viewModel.cachedUid?.let {
                    startActivity(
                        Intent(this, RainAlertAdvancedSettingActivity::class.java)
                            .putExtra("rain_alert_uid", it)
                            .putExtra("extra_orientation", resources.configuration.orientation)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            } else {
                // Non-premium accounts are sent to the subscription screen instead of the advanced
                // settings.
                startActivity(SubscriptionActivity.newIntent(this))
            }
        },
        onRadarRunsClick = {
            startActivity(Intent(this, ForecastRadarRunsActivity::class.java))
        },
        requestPermissionDialogContent = { requestPermissionDialog() },
        unsupportedLocationDialogContent = { unsupportedLocationDialog() },
        disableConfirmationDialogContent = { disableConfirmationDialog() },
        permissionRequestContent = {
            val onPermissionResult = remember { IncomingRainAlertToggleListener(this) }
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                // The RequestPermission contract delivers a Boolean grant result. It is forwarded
                // to the listener remembered above, so one instance survives recompositions.
                onPermissionResult(it)
            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the request launches once when this content enters composition
                // rather than on every recomposition.
                launcher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        },
    )

    /**
     * Accepting hides the dialog and calls maybeRequestForPermission. Declining hides it and turns
     * rain alerts off through setRainAlertEnabled(false).
     */
    @Composable
    fun requestPermissionDialog() = GeneralDialog(
        mainText = stringResource(id = R.string.str_request_location_title) to stringResource(id = R.string.str_background_location_request_message),
        onPositiveButtonClick = {
            showRequestPermissionDialog.value = false
            viewModel.maybeRequestForPermission()
        },
        onNegativeButtonClick = {
            showRequestPermissionDialog.value = false
            viewModel.setRainAlertEnabled(false)
        },
    )

    @Composable
    fun disableConfirmationDialog() {
        val title = stringResource(id = R.string.str_disable_rain_alert)
        // Loaded only to decide whether the inline bell is appended. The image itself is drawn
        // from the same drawable through painterResource below, and a null result leaves the
        // message as plain text.
        val icon = getDrawable(R.drawable.ic_notification_bell_disabled_dark)?.toBitmap()?.asImageBitmap()
        val message = buildAnnotatedString {
            append(resources.getString(R.string.str_disable_rain_alert_confirmation_first_half))
            // The bell icon is only inlined when its drawable could be loaded
            if (icon != null) {
                // The id "icon" must match the key in inlineContent. "[icon]" is the alternate
                // text used where inline content cannot be rendered.
                appendInlineContent("icon", "[icon]")
            }
            append(" ")
            append(resources.getString(R.string.str_disable_rain_alert_confirmation_second_half))
        }
        // The placeholder reserves a 20sp by 20sp box, vertically centred on the text line, and
        // the bell image fills it.
        val inlineContent = mapOf(
            "icon" to InlineTextContent(Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_notification_bell_disabled_dark),
                    contentDescription = null,
                )
            }
        )
        // Only the positive button disables the alert, by calling disableAlert(false). The
        // negative button just hides the dialog.
        GeneralDialog(
            mainText = title to message,
            inlineContent = inlineContent,
            onPositiveButtonClick = {
                showDisableConfirmationDialog.value = false
                viewModel.disableAlert(false)
            },
            onNegativeButtonClick = {
                showDisableConfirmationDialog.value = false
            },
        )
    }

    /**
     * Has only a negative button, which hides the dialog and changes nothing else.
     */
    @Composable
    fun unsupportedLocationDialog() = GeneralDialog(
        mainText = stringResource(id = R.string.str_unsupported_location_title) to stringResource(id = R.string.str_unsupported_location_for_rain_alert),
        onNegativeButtonClick = { showUnsupportedLocationDialog.value = false },
    )

    override fun onResume() {
        super.onResume()

        // responseLoaded is read from a shared object, so the dialog appears on the first resume
        // after that flag becomes true.
        if (AdvancedRainAlertSettingsRunTimeCache.responseLoaded) {
            MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme)
                .setTitle(getString(R.string.advanced_rain_alert_dialog_title))
                .setMessage(getString(R.string.advanced_rain_alert_dialog_msg))
                .setPositiveButton(getString(R.string.btn_okay)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
            // Reset straight after showing, so later resumes do not repeat the dialog.
            AdvancedRainAlertSettingsRunTimeCache.responseLoaded = false
            // The attribute is sent only when logging is enabled and it has not been recorded yet.
            // If brazeUser is null, only logAttribute takes effect.
            if (BrazeAnalytics.loggingEnabled && !BrazeAnalytics.hasAttribute("has_changed_incoming_rain_settings")) {
                BrazeAnalytics.logAttribute("has_changed_incoming_rain_settings", true.toString())
                BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_changed_incoming_rain_settings", true)
            }
        }

        // This call is made on every resume, after the dialog above if one was shown.
        reviewRatingProvider.maybeRequestReview(this)
    }
}
