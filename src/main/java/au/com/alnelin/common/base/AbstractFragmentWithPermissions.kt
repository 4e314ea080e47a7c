/*
 * Base fragment that asks for location and notification permissions through two activity-result
 * launchers and acts on the answers. While started, it listens on the RxBusEvent bus for
 * LocationPermissionEvent. When neither location permission is held, it shows either a rationale
 * dialog or a dialog that offers the app settings. A grant from the system prompt or a return from
 * settings with permission ends in startLocationService, which re-registers location listeners,
 * starts LocationService and posts Granted or Denied back on the bus. Notification permission is
 * asked by checkAndShowNotificationPermission, and the outcome goes to the listener set with
 * setNotificationPermissionResultListener and to an indefinite snackbar.
 */
package au.com.alnelin.common.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import au.com.alnelin.R
import au.com.alnelin.common.RxBusEvent
import au.com.alnelin.common.addTo
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.dialogs.NotificationPermissionDialog
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.common.extensions.enableLocationUpdates
import au.com.alnelin.common.location.DeviceLocationUpdateEvent
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.services.LocationService
import au.com.alnelin.features.ScreenNavigator
import au.com.alnelin.features.favourites.LocationPermissionEvent
import au.com.alnelin.features.favourites.LocationPermissionEventResult
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/*
Abstract fragment whose purpose is to simply the process of permission request and handling.
Handles permission invocation and receiving
Responsible for starting location services if location permission grantd
 */
abstract class AbstractFragmentWithPermissions<T>: AbstractFragment<T>(), RequestPermissionDialog.IRequestPermissions,
    MultipleChoiceDialogListener, NotificationPermissionDialog.NotificationPermissionListener {

    /**
     * Opens the app details settings, both from the settings dialog and from the notification
     * snackbar action.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Told the location service is enabled after a grant, and re-registers its listeners whenever
     * startLocationService runs.
     */
    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * Set only when the user picks the settings option, and cleared by the next onStart. This way
     * the service starts once on return from settings, and only if a location permission was
     * granted there.
     */
    private var awaitingSettingsReturn: Boolean = false
    private var permissionRequested: Boolean = false

    // List of location permissions to request
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    // Register the permissions callback
    private val multiplePermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback {
            multiplePermissionId ->
            // Handle Fragment permission grants

            Timber.tag("PermissionFragment").d("multiplePermissions $multiplePermissionId")
            // Starts when every requested permission came back granted, or when either location
            // permission is held. An empty result map also passes, and startLocationService checks
            // the permission again.
            if(!multiplePermissionId.containsValue(false) || hasLocationPermission()){
                //Permission is granted
                // refresh location service configuration
                locationProvider.setLocationServiceEnabled()
                startLocationService()
            }
        }
    )

    private val notificationDialogTag = "notification_dialog_tag"

    /**
     * Non-null while the notifications snackbar is shown; checkNotificationsPermissions checks it
     * so a second snackbar is never stacked on the first.
     */
    private var notificationSnackbar: Snackbar? = null

    /**
     * Null until setNotificationPermissionResultListener is called; until then, grant and denial
     * callbacks are skipped.
     */
    private var notificationPermissionResult: NotificationPermissionResult? = null

    // Register the permissions callback
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Notifications permission granted
                dismissNotificationSnackbar(false)
                // The snackbar is removed without animation so it disappears at once before the
                // listener reacts.
                notificationPermissionResult?.onNotificationPermissionGranted()
            } else {
                // Notifications permission denied - optionally explain why notifications are important
                checkNotificationsPermissions(showSnackBar = true)
                // Permission is still missing here, so the call above shows the settings snackbar
                // if none is showing yet.
                notificationPermissionResult?.onNotificationPermissionDenied()
            }
        }

    override fun onStart() {
        // Both subscriptions are added to disposeBag from the base class, and each onStart
        // subscribes again.
        super.onStart()
        // Resume handler for location permission state if return from settings
        if (hasLocationPermission() && awaitingSettingsReturn) startLocationService()
        awaitingSettingsReturn = false

        // Permission Event bus consumer
        RxBusEvent.ofType(LocationPermissionEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                Timber.tag("AbstractFragment").d("checkForLocationServicePermission()")
                // The event's content is not read; any LocationPermissionEvent triggers the check,
                // and nothing happens when a location permission is already held.
                if (!hasLocationPermission()) {
                    if (shouldShowPermissionRationale()) {
                        // The system reports that a rationale should be shown, so the app explains
                        // before re-asking.
                        showPermissionRationaleDialog()
                    } else {
                        // No rationale is due, so the only path offered is the app settings. The
                        // button pressed comes back through onOptionSelected, matched by its text.
                        MultipleChoiceDialog.newInstance(
                            getString(R.string.open_settings_title),
                            getString(R.string.open_settings_description),
                            getString(R.string.btn_okay),
                            getString(R.string.cancel),
                            null
                        ).apply {
                            listener = this@AbstractFragmentWithPermissions
                        }.show(requireActivity().supportFragmentManager, "MultipleChoiceDialog")
                    }
                }
            }.addTo(disposeBag)

        RxBusEvent.ofType(DeviceLocationUpdateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.addTo(disposeBag)
    }

    private fun showPermissionRationaleDialog() {
        Timber.tag("AbstractFragment").d("show PermissionRationale Dialog")
        // Looked up by the same tag used for show below, so repeated events don't open a second
        // rationale dialog.
        val existingDialog =
            requireActivity().supportFragmentManager.findFragmentByTag("permission_dialog") as RequestPermissionDialog?
        if (existingDialog == null || !(existingDialog.dialog?.isShowing ?: existingDialog.isVisible)) {
            // A new dialog is shown only when none exists or the existing one is not showing;
            // isVisible is used when its dialog is null. Request code 102 does not match the 101
            // that onDeclined acts on, so declining this dialog starts nothing.
            RequestPermissionDialog.newInstance(
                R.string.location_permission_rationale_title,
                R.string.location_permission_rationale, 102,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).apply {
                boundContext = this@AbstractFragmentWithPermissions
            }.show(requireActivity().supportFragmentManager, "permission_dialog")
        }
    }

    /**
     * Either permission is enough, so a user who grants only approximate location counts as
     * permitted.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    private fun shouldShowPermissionRationale(): Boolean {
        val shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Even when the system reports a rationale, it is only shown while neither location
        // permission is held.
        return !hasLocationPermission() && shouldRequest
    }

    /**
     * Options are compared by their displayed text, so both buttons must keep distinct labels that
     * match these strings.
     */
    override fun onOptionSelected(option: String) {
        if (option == getString(R.string.btn_okay)) {
            screenNavigator.openAppDetailsSettings(requireContext(), requireActivity().packageName)
            // onStart reads this flag to start the service once the user comes back from settings.
            awaitingSettingsReturn = true
        } else if (option == getString(R.string.cancel)) {
            // Any other option text posts nothing.
            RxBusEvent.bus.onNext(LocationPermissionEventResult.Denied)
        }
    }

    override fun onDenied() {

    }

    override fun onAllowed() {
        requireContext().enableLocationUpdates()
    }

    /**
     * Only request code 101 acts. Declining then still runs startLocationService, which posts
     * Denied on the bus when no permission is held.
     */
    override fun onDeclined(requestCode: Int, permission: String) {
        if (requestCode == 101) {
            startLocationService()
        }
    }

    override fun onAccepted(requestCode: Int, permission: String) {
        // Asks for fine and coarse location together whatever the request code; the answer arrives
        // in the multiplePermissionLauncher callback.
        multiplePermissionLauncher.launch(locationPermissions,null)
    }

    /**
     * Hides the notifications snackbar; without animation the view goes at once.
     */
    fun dismissNotificationSnackbar(animate: Boolean) {
        // Hiding the view first skips the dismiss animation; either way the field is cleared so a
        // later call can show a new snackbar.
        notificationSnackbar?.let { if (!animate) it.view.visibility = android.view.View.GONE; it.dismiss() }
        notificationSnackbar = null
    }

    /**
     * While notifications are not permitted, showSnackBar shows a snackbar whose action opens the
     * app's settings; once they are permitted the snackbar goes.
     */
    fun checkNotificationsPermissions(showSnackBar: Boolean) {
        // With permission granted the snackbar is dismissed with animation; without permission and
        // with showSnackBar false, nothing changes.
        if (requireContext().hasNotificationPermission()) dismissNotificationSnackbar(true)
        else if (showSnackBar && notificationSnackbar == null) {
            // LENGTH_INDEFINITE keeps the snackbar until the permission check or a grant dismisses
            // it.
            notificationSnackbar = Snackbar.make(requireView(), R.string.notification_dialog_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.settings) { screenNavigator.openAppDetailsSettings(requireContext(), requireActivity().packageName) }
                .also { it.show() }
        }
    }

    fun setNotificationPermissionResultListener(listener: NotificationPermissionResult) {
        notificationPermissionResult = listener
    }

    /**
     * Tells the listener at once when notifications are permitted; otherwise asks for the
     * permission and tells it the answer.
     */
    fun checkAndShowNotificationPermission() {
        // Already permitted means no prompt: the listener is told straight away, while the
        // launcher path reports through its callback.
        if (requireContext().hasNotificationPermission()) notificationPermissionResult?.onNotificationPermissionGranted()
        else permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun startLocationService() {
        // Listeners are re-registered on every call, even when the permission check below then
        // fails.
        locationProvider.unregisterLocationListeners()
        locationProvider.registerLocationListeners()
        Timber.tag("AbstractFragment").d("startLocationService()")
        if (hasLocationPermission()) {
            Timber.tag("AbstractFragment").d("start location service as permission is granted")
            // A failure to start the service is only logged; Granted is still posted afterwards.
            try {
                val intent = Intent(requireContext(), LocationService::class.java)
                requireContext().startService(intent)
            }catch (e: Exception){
                Timber.d(e)
            }
            RxBusEvent.bus.onNext(LocationPermissionEventResult.Granted)

        } else {
            Timber.tag("AbstractFragment").w("cant start location service as permission is not granted")
            // Bus subscribers hear Denied here as well as from the settings dialog's cancel
            // option.
            RxBusEvent.bus.onNext(LocationPermissionEventResult.Denied)
        }
    }

    companion object {

    }
}
