/*
 * Adds location permission handling to AbstractActivity. requestLocationPermission checks the
 * current state and then either advances the current RequestScreen or shows a
 * RequestPermissionDialog that carries a request code. The dialog's onAccepted and onDeclined
 * callbacks route by that code to the system permission launcher or to the request screen. The
 * launcher's result advances or declines the request screen, records in preferences that the
 * request was made, and shows the rationale again on refusal. A reported permission state of 2
 * leads instead to an open-settings dialog, whose okay button opens this app's settings page.
 */
package au.com.alnelin.common.base

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.dialogs.NotificationPermissionDialog
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.features.request_screen.RequestScreen
import au.com.alnelin.uilibrary.tools.checkPermissionState
import au.com.alnelin.uilibrary.tools.getLocationPermissionStatus
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import timber.log.Timber

abstract class AbstractActivityWithLocationPermission:
    AbstractActivity(),
    RequestPermissionDialog.IRequestPermissions,
    MultipleChoiceDialogListener,
    NotificationPermissionDialog.NotificationPermissionListener {

    /**
     * When true, a refused background request does not call handlePermissionDeclined; nothing in
     * this class sets it.
     */
    var locationPermissionPending: Boolean = false
    /**
     * This is the screen that the callbacks advance or decline; a background result replaces it
     * with backgroundRequestScreen.
     */
    var requestScreen: RequestScreen? = null
    var backgroundRequestScreen: RequestScreen? = null

    /**
     * Fine and coarse are requested together, so a grant of only approximate location still counts
     * as accepted in the result handler.
     */
    val foregroundLocationPermissions =
        arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    val backgroundLocationPermissions =
        arrayOf(ACCESS_BACKGROUND_LOCATION)

    /**
     * Registered at construction, because result launchers must be registered before the activity
     * starts. Each result entry is handled by its key; coarse has no branch of its own and is read
     * inside the fine branch.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsResult: Map<String, Boolean> ->
            permissionsResult.entries.forEach {
                when (it.key) {
                    ACCESS_BACKGROUND_LOCATION -> {
                        requestScreen = backgroundRequestScreen
                        // Below API 29, where background location is not a separate permission, a
                        // coarse grant in the same result also counts as accepted.
                        val locationPermissionAccepted = permissionsResult[ACCESS_BACKGROUND_LOCATION] == true ||
                                Build.VERSION.SDK_INT < 29 && permissionsResult[ACCESS_COARSE_LOCATION] == true
                        if (!locationPermissionPending && !locationPermissionAccepted) {
                            requestScreen?.handlePermissionDeclined()

                        }
                        val requestCode = 991
                        // Stored as true whatever the answer, to record that the background
                        // request has been made.
                        preferenceService.putBoolean(PREF_BACKGROUND_PERMISSION_REQUEST, true)
                        if (!locationPermissionAccepted) {
                            Timber.d("Reject Background Location Permission RequestCode: 991")
                            showLocationRationaleDialog()
                        }
                        Timber.d("Accept Background Location Permission RequestCode: $requestCode")
                    }
                    ACCESS_FINE_LOCATION -> {
                        val hasFineLocation = permissionsResult[ACCESS_FINE_LOCATION]
                        val hasCoarseLocation = permissionsResult[ACCESS_COARSE_LOCATION]
                        val requestCode = 992

                        // Either grant advances the screen; a missing entry counts as not granted.
                        if (hasFineLocation != null && hasFineLocation ||
                            hasCoarseLocation != null && hasCoarseLocation) {
                            requestScreen?.goToNextStep()
                            preferenceService.putBoolean(PREF_LOCATION_PERMISSION_REQUEST, true)
                            Timber.d("Accept Location Permission RequestCode: $requestCode")
                        } else {
                            requestScreen?.handlePermissionDeclined()
                            preferenceService.putBoolean(PREF_LOCATION_PERMISSION_REQUEST, false)
                            Timber.d("Reject Location Permission RequestCode: $requestCode")
                            showLocationRationaleDialog()
                        }
                    }
                }
            }
        }

    private val notificationDialogTag = "notification_dialog_tag"

    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
        }

    /**
     * This activity is the listener of the dialog from showOpenSettingsDialog; the choice is
     * matched by its displayed text against the okay string.
     */
    @SuppressLint("NewApi")
    override fun onOptionSelected(s: String) {
        if (s == getString(R.string.btn_okay)) {
            getScreenNavigator().openAppDetailsSettings(this, packageName)
        }
    }

    /**
     * Opens the app's settings page, the same as the okay option.
     */
    override fun onAllowed() {
        getScreenNavigator().openAppDetailsSettings(this, packageName)
    }

    override fun onDenied() {
        // cancel
    }

    /**
     * Declining a dialog with code 998 still moves the request screen on, while any other code
     * counts as a refusal.
     */
    override fun onDeclined(requestCode: Int, permission: String) {
        val requestScreen = requestScreen
        when (requestCode) {
            998 -> {
                requestScreen?.goToNextStep()
            }
            else -> {
                requestScreen?.handlePermissionDeclined()
            }
        }
    }

    override fun onAccepted(requestCode: Int, permission: String) {
        val recentPermissionRequest = permissionLauncher
        when (requestCode) {
            // 990 comes from the background rationale; a background state of 2 sends the user to
            // settings instead of launching the request.
            990 -> {
                if (checkPermissionState(this, ACCESS_BACKGROUND_LOCATION) == 2) {
                    showOpenSettingsDialog()
                } else {
                    recentPermissionRequest.launch(
                        backgroundLocationPermissions,
                        null
                    )
                }
            }
            // 998 always launches the foreground request, without a settings check.
            998 -> {
                recentPermissionRequest.launch(
                    foregroundLocationPermissions,
                    null
                )
            }
            // 999 comes from the foreground rationale and works like 990, but it checks the
            // overall location status.
            999 -> {
                if (getLocationPermissionStatus() == 2) {
                    showOpenSettingsDialog()
                } else {
                    recentPermissionRequest.launch(
                        foregroundLocationPermissions,
                        null
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * Status 0 means foreground access is granted: the screen advances when background access is
     * also held or its state is 0, and otherwise the background rationale is shown. Any other
     * status shows the foreground rationale.
     */
    fun requestLocationPermission() {
        when (getLocationPermissionStatus()) {
            0 -> {
                // Location permission granted
                if (hasBackgroundLocationPermission(this)) {
                    requestScreen?.goToNextStep()
                } else {
                    val backgroundPermissionState = checkPermissionState(this, ACCESS_BACKGROUND_LOCATION)
                    when (backgroundPermissionState) {
                        0 -> {
                            requestScreen?.goToNextStep()
                        }
                        else -> {
                            val customDialog =
                                supportFragmentManager.findFragmentByTag("permission_dialog_tag") as RequestPermissionDialog?
                            if (customDialog == null || !isDialogShowing(customDialog)) {
                                RequestPermissionDialog.newInstance(
                                    R.string.background_location_permission_rationale_title,
                                    R.string.background_location_permission_rationale,
                                    990,
                                    ACCESS_BACKGROUND_LOCATION,
                                ).show(supportFragmentManager, "permission_dialog_tag")
                            }
                        }
                    }
                }
            }
            1 -> {
                showLocationRationaleDialog()
            }
            else -> {
                showLocationRationaleDialog()
            }
        }
    }

    fun showOpenSettingsDialog() {
        val title = getString(R.string.open_settings_title)
        val description = getString(R.string.open_settings_description)
        val okText = getString(R.string.btn_okay)
        val buttonText = getString(R.string.cancel)

        val dialog = MultipleChoiceDialog.newInstance(title, description, okText, buttonText, null)
        // Choices from this dialog come back to onOptionSelected.
        dialog.listener = this
        dialog.show(supportFragmentManager, "MultipleChoiceDialog")
    }

    /**
     * Uses code 999, which onAccepted routes to the foreground launcher or to settings; the tag
     * check skips it if a rationale is already showing.
     */
    fun showLocationRationaleDialog() {
        val customDialog =
            supportFragmentManager.findFragmentByTag("permission_dialog_tag") as RequestPermissionDialog?
        if (customDialog == null || !isDialogShowing(customDialog)) {
            RequestPermissionDialog.newInstance(
                R.string.location_permission_rationale_title,
                R.string.location_permission_rationale,
                999,
                ACCESS_FINE_LOCATION
            ).show(supportFragmentManager, "permission_dialog_tag")
        }
    }

    companion object {
        /**
         * Keys written by the launcher's result handler to record each request.
         */
        const val PREF_LOCATION_PERMISSION_REQUEST = "pref_location_permission_request"
        const val PREF_BACKGROUND_PERMISSION_REQUEST = "pref_background_permission_request"
    }
}
