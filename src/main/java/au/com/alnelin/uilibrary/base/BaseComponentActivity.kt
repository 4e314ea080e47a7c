/*
 * Hosts a Compose screen inside a FragmentActivity. onCreate calls the subclass's initialize() and
 * then composes showRootContent, which puts the subclass's renderNavHost and renderOverlay inside
 * AppTheme and hands them state created once per composition. A DisposeBag lives as long as the
 * activity and is disposed in onDestroy. Shared helpers draw a top app bar titled from
 * createState(), run the notification and background-location permission flows with a rationale
 * dialog, turn a Throwable into a titled alert dialog, and pick the screen orientation from a
 * tablet resource flag.
 */
package au.com.alnelin.uilibrary.base

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.exception.AccountAlreadyHasBillingIdException
import au.com.alnelin.common.exception.GatewayTimeoutException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.InvalidRequestParamException
import au.com.alnelin.common.exception.LocationNotFoundException
import au.com.alnelin.common.exception.MediaUploadFailedException
import au.com.alnelin.common.exception.NoNetworkException
import au.com.alnelin.common.exception.NonUniqueDeviceTokenException
import au.com.alnelin.common.exception.NonUniqueEmailException
import au.com.alnelin.common.exception.ServiceTimeoutException
import au.com.alnelin.common.exception.ShareCamExceedLimitException
import au.com.alnelin.common.exception.ShareNonPremiumUserException
import au.com.alnelin.common.exception.SubscriptionBillingIdAlreadyLinkedException
import au.com.alnelin.common.exception.SubscriptionCouponInvalidExcpetion
import au.com.alnelin.common.exception.UnsupportedCountryException
import au.com.alnelin.uilibrary.R
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import au.com.alnelin.uilibrary.tools.requestPermission
import au.com.alnelin.uilibrary.widgets.dialogs.LocationPermissionTextProvider
import au.com.alnelin.uilibrary.widgets.dialogs.NotificationPermissionTextProvider
import au.com.alnelin.uilibrary.widgets.dialogs.PermissionDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

/**
 * TopAppBar and TopAppBarDefaults are experimental Material3 APIs, so the class opts in.
 */
@OptIn(ExperimentalMaterial3Api::class)
abstract class BaseComponentActivity : FragmentActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Subscriptions a subclass adds here are disposed in onDestroy, so none outlive the activity
     * instance.
     */
    val disposeBag = DisposeBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize() runs before setContent, so anything renderNavHost or createState reads
        // during the first composition can be prepared there.
        initialize()
        setContent { showRootContent() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    /**
     * Goes through the back-press dispatcher, so registered OnBackPressedCallbacks get the event
     * before the default behaviour; the app bar's navigation icon calls this, and subclasses may
     * override it.
     */
    open fun handleBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    fun showAppBar(content: @Composable () -> Unit) {
        // The title is the toString of createState().value, or an empty string when that value is
        // null; the actions slot shows content.
        TopAppBar(
            title = { Text(text = createState().value?.toString().orEmpty()) },
            navigationIcon = {
                IconButton(onClick = { handleBack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = { content() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = appColors().topBarBackground,
                navigationIconContentColor = Color.White,
                titleContentColor = MaterialTheme.colorScheme.onPrimary
            )
        )
    }

    /**
     * Draws nothing by default; it is composed after the Box inside AppTheme, so whatever a
     * subclass draws here sits above the nav host.
     */
    @Composable
    open fun renderOverlay() {

    }

    @Composable
    fun showRootContent() {
        // Kept with rememberSaveable so renderNavHost's shared value survives recreation; to be
        // saved it must be a type the default saver can put in a Bundle.
        val state = rememberSaveable { mutableStateOf<Any?>(null) }
        // Remembered only, so snackbar state is rebuilt on recreation, unlike the saveable state
        // above.
        val snackbarHostState = remember { SnackbarHostState() }
        val navController = rememberNavController()

        AppTheme(false, false) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                renderNavHost(
                    modifier = Modifier.fillMaxSize(),
                    snackbarHostState = snackbarHostState,
                    state = state,
                    navController = navController
                )
            }
            renderOverlay()
        }
    }

    /**
     * onResult is called from composition, so while the permission is held it can run again on
     * each recomposition of this call.
     */
    @Composable
    fun requestNotificationPermission(onResult: (Boolean) -> Unit) {
        if (hasNotificationPermission(this)) {
            Timber.tag("BaseComponentActivity").d("getNotificationPermissionStatus")
            onResult(true)
        } else {
            // Remembered per call site: confirming the rationale flips it to true, the
            // recomposition then takes the requestPermission branch, and the flag resets if this
            // call leaves composition.
            val rationaleConfirmed = remember { mutableStateOf(false) }
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && !rationaleConfirmed.value) {
                // Show a rationale dialog to inform the user why the permission is needed
                PermissionDialog(
                    provider = NotificationPermissionTextProvider(),
                    onConfirm = {
                        rationaleConfirmed.value = true
                    },
                    onDismiss = {
                        // Dismiss the dialog and do not request the permission
                        onResult(false)
                    },
                )
            } else {
                // Reached when the system gives no rationale to show or the user has already
                // confirmed it; the granted flag goes straight to onResult.
                requestPermission(Manifest.permission.POST_NOTIFICATIONS) { onResult(it) }
            }
        }
    }

    @Composable
    fun requestLocationPermission(onResult: (Boolean) -> Unit) {
        // Mirrors the notification flow, but the rationale check and the request both use
        // ACCESS_BACKGROUND_LOCATION.
        if (hasFullLocationPermission(this)) {
            Timber.tag("BaseComponentActivity").d("getLocationPermissionStatus")
            onResult(true)
        } else {
            val rationaleConfirmed = remember { mutableStateOf(false) }
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && !rationaleConfirmed.value) {
                // Show a rationale dialog to inform the user why the permission is needed
                PermissionDialog(
                    provider = LocationPermissionTextProvider(),
                    onConfirm = {
                        rationaleConfirmed.value = true
                    },
                    onDismiss = {
                        // Dismiss the dialog and do not request the permission
                        onResult(false)
                    },
                )
            } else {
                requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) { onResult(it) }
            }
        }
    }

    /**
     * Subclasses return true so that network failures in showError use the connection-problem
     * title and str_no_internet_message instead of the no-internet dialog texts.
     */
    open fun shouldUseConnectionTitle(): Boolean {
        return false
    }

    /**
     * Picks a title and message from the exception type. The branches are tried in order and the
     * first match wins, with error_dialog_title as the default title. For example, an
     * UnknownHostException with shouldUseConnectionTitle() false shows
     * str_no_internet_dialog_title and str_no_internet_dialog_message. Because the result is shown
     * as a dialog, this must run on the main thread while the activity is alive.
     */
    fun showError(e: Throwable) {
        Timber.d("OnError() :: " + e.localizedMessage)
        var dialogTitle = getString(R.string.error_dialog_title)
        var dialogMsg = ""

        // These exceptions carry text meant to be shown as is. A null message becomes an empty
        // string, which leaves a dialog with a title and an empty body.
        if (e is InvalidCredentialsException ||
            e is NonUniqueDeviceTokenException ||
            e is NonUniqueEmailException ||
            e is InvalidRequestParamException ||
            e is AccountAlreadyHasBillingIdException ||
            e is SubscriptionCouponInvalidExcpetion ||
            e is ShareNonPremiumUserException ||
            e is ServiceTimeoutException ||
            e is GatewayTimeoutException
        ) {
            dialogMsg = e.message.orEmpty()
        } else if (e is UnknownHostException || e is SocketTimeoutException || e is NoNetworkException) {

            if(shouldUseConnectionTitle()) {
                dialogTitle = getString(R.string.error_connection_problem_title)
                dialogMsg = getString(R.string.str_no_internet_message)
            } else {
                dialogTitle = getString(R.string.str_no_internet_dialog_title)
                dialogMsg = getString(R.string.str_no_internet_dialog_message)
            }
        } else if (e is UnsupportedCountryException) {
            dialogTitle = getString(R.string.str_no_location_available)
            dialogMsg = getString(R.string.str_unsupported_country)
        }
        else if (e is ShareCamExceedLimitException) {
            dialogTitle = getString(R.string.share_cam_exceed_limit_title)
            dialogMsg = getString(R.string.share_cam_exceed_limit_message)
        }
        else if (e is LocationNotFoundException) {
            dialogTitle = getString(R.string.error_dialog_title)
            dialogMsg = getString(R.string.location_not_found)
        }
        else if (e is SubscriptionBillingIdAlreadyLinkedException) {
            dialogTitle = getString(R.string.subscription_account_already_exists_title)
            dialogMsg = getString(R.string.subscription_account_already_exists_message)
        } else if (e is MediaUploadFailedException) {
            dialogTitle = getString(R.string.media_upload_failed_title)
            dialogMsg = getString(R.string.media_upload_failed_message)
        } else {
            // Covers every type not listed above. For example, IllegalStateException("Busy") shows
            // "Busy", while a null or empty message shows error_dialog_unknown_message; both use
            // the default title.
            if (e.message.isNullOrEmpty() || e.message!!.isEmpty()) {
                // The throwable's message is empty.
                dialogMsg = getString(R.string.error_dialog_unknown_message)
                dialogTitle = getString(R.string.error_dialog_title)
            } else {
                // The throwable has a message
                dialogMsg = e.message!!
                dialogTitle = getString(R.string.error_dialog_title)
            }
        }

        // A single OK button only dismisses the dialog, and nothing is reported back to the
        // caller.
        MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme)
            .setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton(getString(R.string.btn_okay)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Called once from onCreate, before any content is composed.
     */
    abstract fun initialize()

    /**
     * Receives a full-size modifier plus the state holder, snackbar host state and nav controller,
     * all created in showRootContent and kept across recompositions.
     */
    @Composable
    abstract fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    )

    /**
     * Read by showAppBar for its title; the toString of its value becomes the app bar text.
     */
    abstract fun createState(): MutableState<Any?>

    /**
     * Tablets (R.bool.isTablet true) follow the sensor, while all other devices are locked to
     * portrait. If the resource lookup throws, the error is logged and the requested orientation
     * stays unchanged.
     */
    fun setOrientationForDevice() {
        try {
            requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
            Timber.tag("BaseComponentActivity")
                .e(e, "Error setting orientation with exception: ${e.localizedMessage}")
        }
    }
}
