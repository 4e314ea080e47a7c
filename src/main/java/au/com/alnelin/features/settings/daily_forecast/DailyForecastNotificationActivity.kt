/*
 * Hosts the daily forecast notification settings screen. On initialize it copies stored options
 * into the view model. It renders the Compose screen with permission callbacks and dialogs, and
 * re-checks permissions on every resume. Permission results go through the handler classes into
 * onNotificationPermissionGranted or onNotificationPermissionDenied. The granted path checks the
 * device-location country, then exact-alarm access, before enabling. When a permission is missing,
 * the enabled flag is cleared and saved, and refreshNotificationSchedule passes the result to
 * DailyForecastNotificationAlarmManager, which cancels the alarm and re-arms it when allowed. The
 * view model's flags and showUnsupportedLocation hold the state these methods and the composables
 * share.
 */
package au.com.alnelin.features.settings.daily_forecast

import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.uilibrary.tools.canScheduleExactAlarms
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.DailyForecastNotificationClickAction

@AndroidEntryPoint
class DailyForecastNotificationActivity :
    Hilt_DailyForecastNotificationActivity() {

    @Inject lateinit var locationProvider: LocationProvider
    @Inject lateinit var reviewRatingProvider: ReviewRatingProvider
    @Inject lateinit var dailyForecastNotificationAlarmManager: DailyForecastNotificationAlarmManager
    @Inject lateinit var screenNavigator: ScreenNavigatorImpl

    /**
     * Compose state that renderNavHost passes on to show the unsupported-location dialog.
     * onNotificationPermissionGranted and updatePermissionState set it true when device location
     * is chosen but can't be used.
     */
    val showUnsupportedLocation = mutableStateOf(false)

    companion object {
        // The option index used for both the time and the forecast type when either stored
        // preference is missing.
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<DailyForecastNotificationViewModel>()

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarState: SnackbarHostState,
        pageTitle: MutableState<Any?>,
        navHostController: NavHostController
    ) {

        // Keyed on the activity, so the lambda keeps its identity across recompositions. It only
        // raises locationDropdownExpanded.
        val launchNotificationPermission = remember(this) {
            { viewModel.locationDropdownExpanded.value = true }
        }

        // Runs the granted path, then closes the location dropdown, even if that path stopped at
        // the unsupported-location check.
        val onDetectLocationResultHandler = remember(this) {
            {
                onNotificationPermissionGranted()
                viewModel.locationDropdownExpanded.value = false
            }
        }

        DailyForecastScreen(
            modifier = modifier,
            launchNotificationPermission = launchNotificationPermission,
            onNotificationPermissionResult = {
                requestNotificationPermission(remember(this) { NotificationPermissionResultHandler(this) })
            },
            onLocationWarningResultHandler = {
                requestLocationPermission(remember(this) { LocationWarningResultHandler(this) })
            },
            onAlarmPermissionRationale = { AlarmPermissionRationale() },
            onDetectLocationResultHandler = onDetectLocationResultHandler,
            unsupportedLocationDialog = { UnsuportedLocationForDFN() },
            showUnsupportedLocation = showUnsupportedLocation.value,
            controller = this
        )

    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each resume picks up permissions the user changed in system settings
        // while away, and reschedules or cancels the alarm to match.
        updatePermissionState()

        reviewRatingProvider.maybeRequestReview(this)
    }

    @Composable
    fun AlarmPermissionRationale() {
        val title = stringResource(id = R.string.alarm_permission_rationale_title)
        val message = stringResource(id = R.string.alarm_permission_rationale)
        val btnPositive = stringResource(id = R.string.location_permission_rationale_ok)
        val btnNegative = stringResource(id = R.string.location_permission_rationale_dismiss)

        // The positive button opens the system's exact-alarm screen, the negative one turns the
        // notification off; both hide this rationale by lowering timeDropdownExpanded.
        val acceptHandler = remember(this) { DailyForecastNotificationClickAction(this, 4) }

        val declineHandler = remember(this) { DailyForecastNotificationClickAction(this, 3) }

        GeneralDialog(
            mainText = title to message,
            positiveButtonText = btnPositive,
            onPositiveButtonClick = { acceptHandler.invoke() },
            negativeButtonText = btnNegative,
            onNegativeButtonClick = { declineHandler.invoke() }
        )
    }

    /**
     * Supplies the page title as the initial title state.
     */
    override fun createState(): MutableState<Any?> {
        return mutableStateOf(
            getString(R.string.title_daily_forecast_notifications),
        )
    }

    override fun initialize() {
        Timber.tag("DailyForecastNotificationActivity").d("setInitialData()")

        val forecastType = viewModel.preferenceService.getString("pref_daily_forecast")
        val time = viewModel.preferenceService.getString("pref_time")
        var isEnabled = viewModel.preferenceService.getBoolean("pref_is_notification_enabled", false)
        viewModel.notificationsEnabled.value = isEnabled
        val location = viewModel.preferenceService.getString("pref_daily_forecast_location")
        // Any stored value other than this exact text, including null, selects index 1. Only
        // "Device Location" gives 0, the device-location index the rest of the class checks.
        val selectedLocationIndex = if (location != "Device Location") 1 else 0
        viewModel.locationIndex.value = selectedLocationIndex

        // incase notifications were on, and user re-installs, revoke notification
        if (isEnabled &&
            !hasNotificationPermission(this) &&
            !hasFullLocationPermission(this)
        ){
            viewModel.setNotificationEnabled(false)
            viewModel.preferenceService.putBoolean("pref_is_notification_enabled", false)
            // The flag is written just before this call, so setDailyForecastAlarm reads false and
            // only cancels the existing alarm.
            refreshNotificationSchedule() // disable notification
            isEnabled = false
        }

        Timber.tag("DailyForecastNotificationActivity").d("setViewData() forecast - $forecastType, forecastPeriod - $time, isEnabled - $isEnabled, location - $location")
        // If either value is missing, both options reset to index 0, and the enabled state set
        // above stays as it is.
        if (forecastType == null || time == null) { // setup default options
            viewModel.setTimeOption(DEFAULT_INDEX)
            viewModel.setForecastTypeOption(DEFAULT_INDEX)
        }
        else {
            // Matches the stored text exactly. With no match, the time option keeps whatever value
            // the view model already holds.
            viewModel
                .timeOptions
                .withIndex()
                .find { it.value == time }?.let { indexItem ->
                    viewModel.setTimeOption(indexItem.index)
                }

            // Forecast types are compared by their toString() form against the stored string. With
            // no match, the option is left unchanged.
            viewModel
                .forecastTypes
                .withIndex()
                .find { it.value.toString() == forecastType }?.let { indexItem ->
                    viewModel.setForecastTypeOption(indexItem.index)
                }
            viewModel.setNotificationEnabled(isEnabled)
        }
        setOrientationForDevice()
    }

    fun onNotificationPermissionGranted() {
        Timber.tag("DailyForecastNotificationActivity").d("onNotificationPermissionGranted()")
        // Permission has been granted, so continue with enabling the switch.
        val selectedLocationIndex = viewModel.locationIndexFlow.value
        // Index 0 means device location. Any other index skips the country check.
        if(selectedLocationIndex == 0){
            // detect device location
            if(!locationProvider.isSupportedCountry()){
                showUnsupportedLocation.value = true
                // Returning here skips checkAlarmPermissionAndScheduleNotification, so
                // onNotificationSwitchChanged(true) is not called.
                return
            }
        }
        checkAlarmPermissionAndScheduleNotification()
    }

    /**
     * Turns the notification off in the view model, saves the options and reschedules, then
     * reports the switch as off.
     */
    fun onNotificationPermissionDenied() {
        Timber.tag("DailyForecastNotificationActivity").d("onNotificationPermissionDenied()")
        viewModel.setNotificationEnabled(false)
        refreshNotificationSchedule()
        viewModel.onNotificationSwitchChanged(false)
    }

    /**
     * With notifications on and exact alarms allowed, it re-runs updatePermissionState, which
     * reschedules. Without exact-alarm access, it raises timeDropdownExpanded, the flag the
     * rationale's buttons lower. onNotificationSwitchChanged(true) is called in every case, even
     * when notifications were off.
     */
    private fun checkAlarmPermissionAndScheduleNotification() {
        Timber.tag("DailyForecastNotificationActivity").d("checkAlarmPermissionAndScheduleNotification()")
        // Android Alarm Permission
        if (viewModel.notificationsEnabledFlow.value) {
            if (canScheduleExactAlarms()) {
                updatePermissionState()
            } else { // request for permission
                viewModel.timeDropdownExpanded.value = true
            }
        }
        viewModel.onNotificationSwitchChanged(true)
    }

    fun refreshNotificationSchedule(){
        // persist the current options, then reschedule the daily forecast alarm
        viewModel.saveNotificationPreferences()
        dailyForecastNotificationAlarmManager.setDailyForecastAlarm()
    }

    @Composable
    fun UnsuportedLocationForDFN() {
        val title = stringResource(id = R.string.str_unsupported_location_title)
        val message = stringResource(id = R.string.str_unsupported_location_for_dfn)

        // Dismissing turns the notification off, as its location can't be served, and hides the dialog.
        val turnOffHandler = remember(this) { DailyForecastNotificationClickAction(this, 1) }
        GeneralDialog(
            mainText = title to message,
            onNegativeButtonClick = { turnOffHandler.invoke() }
        )
    }

    /**
     * Each of three cases clears and saves the enabled flag: no notification permission, no
     * exact-alarm access, or device location (index 0) without full location permission.
     * Otherwise, if device location is chosen and locationProvider isn't ready, the unsupported
     * dialog is shown. Every branch ends in refreshNotificationSchedule, so the alarm is always
     * re-derived from the current state.
     */
    fun updatePermissionState() {
        val hasNotificationPermission = hasNotificationPermission(this)
        val hasLocationPermission = hasFullLocationPermission(this)
        val hasAlarmManagerPermission = canScheduleExactAlarms()
        if(!hasNotificationPermission || !hasAlarmManagerPermission || (!hasLocationPermission && viewModel.locationIndexFlow.value == 0)){
            viewModel.setNotificationEnabled(false)
            viewModel.saveNotificationPreferences()
        } else if(viewModel.locationIndexFlow.value == 0 && !locationProvider.isLocationReady){
            showUnsupportedLocation.value = true
        }

        refreshNotificationSchedule()
    }
}
