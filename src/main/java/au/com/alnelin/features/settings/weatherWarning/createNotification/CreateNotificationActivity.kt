/*
 * Hosts the create-notification screen. It renders CreateNotificationComposable and hands it
 * callbacks for picking a location, toggling Follow Me and showing the success dialog, and it
 * forwards Follow Me changes to CreateNotificationViewModel. Turning Follow Me on without
 * background location permission shows a rationale dialog that requests the permission. The
 * permission result callback is empty, so onResume reads the outcome back using the userToggled
 * and followMeRequested flags that the toggle handler sets. Failed view states from the view model
 * are shown as errors and then cleared.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.tools.checkPermissionState
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateNotificationActivity: Hilt_CreateNotificationActivity() {

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    @Inject
    lateinit var gson: Gson

    internal val viewModel: CreateNotificationViewModel by viewModels()

    /**
     * Set by the first Follow Me toggle; while it is false, onResume always turns Follow Me off.
     */
    private var userToggled = false

    /**
     * Holds whether the last toggle asked for Follow Me, so onResume can keep it on when the user
     * returns from the system permission screen; cleared on every resume.
     */
    private var followMeRequested = false

    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * The result lambda is empty, so whether background location was granted is checked again in
     * onResume when the activity returns to the front.
     */
    internal val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    internal val backgroundPermissions = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        CreateNotificationComposable(modifier, this,
            this::onLocationSelectionClicked,
            { isLocationBased -> onFollowMeToggled(isLocationBased) },
            { showSuccessDialog() },
            snackbarHostState)
    }

    override fun onResume() {
        super.onResume()
        // Follow Me stays on only if the user toggled it on this screen, background location is
        // now granted and the toggle is on or was asked for before the permission screen. Any other
        // case turns it off, for example coming back from the permission screen without granting
        // it. Each call also fires the two analytics events.
        viewModel.setFollowMe(
            userToggled &&
            hasBackgroundLocationPermission(this) &&
            (viewModel.followMeToggleFlow.value || followMeRequested)
        )
        // Cleared so that a later resume without a new toggle depends only on the toggle's current
        // value.
        followMeRequested = false
    }

    override fun createState(): MutableState<Any?> {
        // The initial screen state is the title string.
        return mutableStateOf(getString(R.string.create_new_notification_title))
    }

    override fun initialize() {
        lifecycleScope.launch {
            viewModel.viewState.collectLatest { viewState ->
                when (viewState) {                              //TODO : Manage Success/Failed/Loading states
                    is ViewStates.Failed -> {
                        showError(viewState.throwable)
                        // Reset to null so the failure is handled once and the state no longer
                        // holds it.
                        viewModel.mutableViewState.value = null
                    }
                    else -> {}
                }
            }
        }
    }

    @Composable
    @JvmName("showSuccessDialog")
    internal fun showSuccessDialog() {
        GeneralDialog(
            mainText = stringResource(R.string.notification_success_dialog_title) to stringResource(R.string.notification_success_dialog_message),
            onNegativeButtonClick = { finish() },
            onPositiveButtonClick = { finish() },
            positiveButtonText = stringResource(R.string.btn_okay)
        )
    }

    @Composable
    private fun onFollowMeToggled(isLocationBased: Boolean) {
        // Example: the user switches on without permission and then declines it. Both flags are
        // now true, but onResume turns Follow Me off because hasBackgroundLocationPermission is
        // false.
        userToggled = true
        followMeRequested = isLocationBased
        if (isLocationBased && !hasBackgroundLocationPermission(this@CreateNotificationActivity)) {
            // Reached only when hasBackgroundLocationPermission is false. A second check of the
            // single permission decides between turning Follow Me on at once and asking through
            // the rationale dialog.
            when (checkPermissionState(this@CreateNotificationActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                PackageManager.PERMISSION_GRANTED -> viewModel.setFollowMe(true)
                else -> showBackgroundPermissionRationale()
            }
        } else {
            viewModel.setFollowMe(isLocationBased)
        }
    }

    @Composable
    private fun showBackgroundPermissionRationale() {
        GeneralDialog(
            mainText = stringResource(R.string.background_location_permission_rationale_title) to stringResource(R.string.background_location_permission_rationale),
            onNegativeButtonClick = { },
            onPositiveButtonClick = { permissionsLauncher.launch(backgroundPermissions) },
            positiveButtonText = stringResource(R.string.location_permission_rationale_ok),
            negativeButtonText = stringResource(R.string.location_permission_rationale_dismiss)
        )
    }

    private fun onLocationSelectionClicked() {
        // Opens the favourites list so the user can choose a location; the launcher's result
        // callback is empty, so nothing that screen returns is handled here.
        FavoritesActivity
            .createIntent(this@CreateNotificationActivity, 0, true, false, false)
            .run {
                startActivityLauncher.launch(this)
            }
    }

    companion object

}
