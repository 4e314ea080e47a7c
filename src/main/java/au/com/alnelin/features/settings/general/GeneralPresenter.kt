/*
 * Reads and writes the two location preferences for GeneralView and reports setting taps as
 * analytics events. A view must be attached before loadPreference, which dereferences it.
 */
package au.com.alnelin.features.settings.general

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import io.reactivex.Scheduler

class GeneralPresenter(
    observeOnScheduler: Scheduler,
    private val preferenceService: PreferenceService,
    tracking: Tracking,
) : BasePresenter<GeneralView>(observeOnScheduler, tracking = tracking) {

    fun loadPreference() {
        // Defaults apply when nothing is stored: location alerts on, location change prompt off.
        view!!.onPreferenceLoaded(
            preferenceService.getBoolean("locationAlerts",
                true),
            preferenceService.getBoolean("location_switch_prompt",
                false)
        )
    }

    fun onLocationChangePromptSettingChanged(isEnabled: Boolean) {
        preferenceService.putBoolean("location_switch_prompt",
            isEnabled)
    }

    fun onLocationChangeAlertChanged(isChecked: Boolean) {
        preferenceService.putBoolean("locationAlerts", isChecked)
        // Maps the new state to the enabled or disabled event. That event's param is sent with the
        // general-settings tap event.
        var analyticsEvents =
            if (isChecked) AnalyticsEvent.TRACK_LOCATION_ALERT_ENABLED else AnalyticsEvent.TRACK_LOCATION_ALERT_DISABLED
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING, analyticsEvents.param)
    }

    fun onTabOrderClicked(){
        // Tab order taps send the same tap event with the tab order param.
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING, AnalyticsEvent.TRACK_TAB_ORDER.param)
    }

}
