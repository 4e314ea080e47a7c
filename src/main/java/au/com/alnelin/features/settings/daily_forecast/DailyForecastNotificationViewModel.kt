/*
 * Holds the state of the daily forecast notification settings screen and turns it into stored
 * preferences. Choices are kept as indexes in state flows that all start at 0, so before any
 * change the selection is Weather, 6:00 AM and Device Location. saveNotificationPreferences
 * resolves each index against forecastTypes, timeOptions and locationOptions and writes the
 * resulting strings, which DailyForecastWorker later reads back. The switch handlers split the
 * work: onNotificationSwitchChanged only sends analytics, while setNotificationEnabled changes the
 * flow whose value gets saved.
 */
package au.com.alnelin.features.settings.daily_forecast

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.usecase.DailyForecastDataUseCase
import au.com.alnelin.inlinemaps.BaseViewModel

import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.ForecastType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class DailyForecastNotificationViewModel(
    val preferenceService: PreferenceService,
    private val dailyForecastDataUseCase: DailyForecastDataUseCase
): BaseViewModel() {
    private val tracking = Tracking
    private val brazeAnalytics = BrazeAnalytics

    // Core data, initialized lazily
    val forecastTypeNames by lazy {
        // mapOf keeps insertion order, so forecastTypeLabels[i] and forecastTypes[i] always
        // describe the same entry, e.g. index 1 is "Rainfall" and ForecastType.RAINFALL.
        mapOf(
            ForecastType.WEATHER to "Weather",
            ForecastType.RAINFALL to "Rainfall",
            ForecastType.WIND to "Wind",
            ForecastType.MOONPHASES to "Moon",
            ForecastType.TIDES to "Tides",
            ForecastType.SWELL to "Swell",
            ForecastType.SUNRISESUNSET to "Sun",
            ForecastType.UV to "UV"
        )
    }

    /**
     * These labels are both shown and stored as pref_time, so the worker receives this exact text;
     * any time index must stay within 0..13.
     */
    val timeOptions by lazy {
        arrayOf(
            "6:00 AM", "7:00 AM", "8:00 AM", "9:00 AM", "10:00 AM", "11:00 AM",
            "12:00 PM", "1:00 PM", "2:00 PM", "3:00 PM", "4:00 PM", "5:00 PM", "6:00 PM", "7:00 PM"
        )
    }

    /**
     * Index 0, Device Location, is the choice updateLocationWarning warns about, and it is also
     * the worker's fallback when no location is stored.
     */
    val locationOptions by lazy {
        arrayOf("Device Location", "App Location")
    }

    // UI data for UI display
    val forecastTypeLabels = forecastTypeNames.values.toTypedArray()
    val forecastTypes = forecastTypeNames.keys.toTypedArray()

    // UI State flows
    private val forecastTypeIndex = MutableStateFlow(0)
    val forecastTypeIndexFlow = forecastTypeIndex.asStateFlow()

    private val timeIndex = MutableStateFlow(0)
    val timeIndexFlow = timeIndex.asStateFlow()

    val locationIndex = MutableStateFlow(0)
    val locationIndexFlow = locationIndex.asStateFlow()

    val notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabledFlow = notificationsEnabled.asStateFlow()

    val timeDropdownExpanded = MutableStateFlow(false)
    val timeDropdownExpandedFlow = timeDropdownExpanded.asStateFlow()

    val locationDropdownExpanded = MutableStateFlow(false)
    val locationDropdownExpandedFlow = locationDropdownExpanded.asStateFlow()

    private val locationWarningShown = MutableStateFlow(false)
    val locationWarningShownFlow = locationWarningShown.asStateFlow()

    fun onNotificationSwitchChanged(isEnabled: Boolean){
        if (isEnabled) {
            tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING, "forecastNotificationsOn")
            // The attribute is set at most once per user: only when Braze logging is on and the
            // attribute is not yet recorded. If brazeUser is null, logAttribute still runs but the
            // custom user attribute call is skipped.
            if (brazeAnalytics.loggingEnabled && BrazeAnalytics.hasAttribute("has_enabled_daily_forecast").not()) {
                brazeAnalytics.logAttribute("has_enabled_daily_forecast", true.toString())
                brazeAnalytics.brazeUser?.setCustomUserAttribute("has_enabled_daily_forecast", true)
            }
        } else {
            tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING, "forecastNotificationsOff")
        }
    }

    /**
     * Each index is turned into text before writing, the forecast type as ForecastType.toString(),
     * which DailyForecastWorker matches against ForecastType.values(); e.g. index 1 stores
     * RAINFALL's string. An out-of-range index throws at its own put, leaving earlier keys written
     * and later ones not.
     */
    fun saveNotificationPreferences() {
        // Save preferences using the service and flow values
        preferenceService.putString("pref_daily_forecast", forecastTypeIndexFlow.value.let { forecastTypes[it].toString() })
        preferenceService.putString("pref_time", timeOptions[timeIndexFlow.value])
        preferenceService.putBoolean("pref_is_notification_enabled", notificationsEnabledFlow.value)
        preferenceService.putString("pref_daily_forecast_location", locationOptions[locationIndex.value])
        
        // Logs type, time and enabled state; the location is not included.
        Timber.tag("DailyForecastNotificationViewModel").d("saveNotificationPreferences() forecastType - ${forecastTypes[forecastTypeIndexFlow.value]}, forecastTimeTextView.text - ${timeOptions[timeIndexFlow.value]}, notificationSwitch.isChecked - ${notificationsEnabledFlow.value}")
    }

    /** Shows a notification of the chosen forecast type now, as the daily one will look. */
    fun forecastExampleClick(activity: DailyForecastNotificationActivity) {
        // Sends the current selections as a one-element type array with null for the completion
        // callback, using the activity as context, the same call the worker makes on schedule.
        dailyForecastDataUseCase.sendDailyForecastNotification(
            activity,
            arrayOf(forecastTypes[forecastTypeIndex.value]),
            timeOptions[timeIndex.value],
            locationOptions[locationIndex.value],
            null
        )
    }

    /**
     * No range check is made; the index is used directly on timeOptions when saving or sending an
     * example.
     */
    fun setTimeOption(index: Int) {
        timeIndex.value = index
    }

    /**
     * No range check is made; the index is used directly on forecastTypes when saving or sending
     * an example.
     */
    fun setForecastTypeOption(index: Int) {
        forecastTypeIndex.value = index
    }

    /** Whether the daily forecast tooltip is to be dismissed; turning the notification off clears it. */
    private val isToDismissDailyForecastTooltip = MutableStateFlow(false)

    fun setIsToDismissDailyForecastTooltip(dismiss: Boolean) {
        isToDismissDailyForecastTooltip.value = dismiss
    }

    // UI state update methods
    fun setNotificationEnabled(enabled: Boolean) {
        // Marks the setting as user-altered on every call, even when enabled is unchanged; the
        // enabled value itself is persisted only by saveNotificationPreferences.
        preferenceService.putBoolean("pref_is_daily_notification_altered", true)
        notificationsEnabled.value = enabled
    }

    /**
     * Three cases: enabling with Device Location (index 0) shows the warning, enabling with App
     * Location leaves it as it was, and disabling always hides it.
     */
    fun updateLocationWarning(isEnabled: Boolean) {
        if (isEnabled && locationIndex.value == 0) {
            locationWarningShown.value = true
        } else if (!isEnabled) {
            locationWarningShown.value = false
        }
    }
}
