/*
 * Holds the two in-app prompt preferences for the settings screen. Each is read once from
 * PreferenceService into a MutableStateFlow at construction and exposed read-only as a StateFlow.
 * Each update method writes the new value to PreferenceService under the same key.
 */
package au.com.alnelin.features.settings.inappprompts

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InAppPromptViewModel(
    @JvmField internal val preferenceService: PreferenceService
) : BaseViewModel(Tracking) {

    /**
     * Keys and defaults here must match the update methods: "locationAlerts" is read with default
     * true, "location_switch_prompt" with default false.
     */
    @JvmField internal val locationAlertsState = MutableStateFlow(
        preferenceService.getBoolean("locationAlerts", true)
    )
    @JvmField internal val locationSwitchPromptState = MutableStateFlow(
        preferenceService.getBoolean("location_switch_prompt", false)
    )
    val locationAlertsFlow: StateFlow<Boolean> = locationAlertsState
    val locationSwitchPromptFlow: StateFlow<Boolean> = locationSwitchPromptState
    fun updateLocationChangePrompts(enabled: Boolean) {
        preferenceService.putBoolean("location_switch_prompt", enabled)
    }

    fun updateLocationAlertsPrompts(enabled: Boolean) {
        preferenceService.putBoolean("locationAlerts", enabled)
    }
}
