/*
 * Saves a chosen alert's file name under the preference key for its alert type.
 */
package au.com.alnelin.features.settings.voice

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking

class AlertPickerViewModel (
    private val preferenceService: PreferenceService
): BaseViewModel(Tracking) {

    fun saveAlert(type: String?, fullName: String) {
        // Matches the raw extra against each AlertType string, so "rain" stores under rain_sound;
        // a null or unrecognised type hits no branch and nothing is written.
        when(type) {
            AlertType.RAIN.type ->
                preferenceService.putString("rain_sound", fullName)

            AlertType.WEATHER_WARNING.type ->
                preferenceService.putString("warning_sound", fullName)

            AlertType.CUSTOM.type ->
                preferenceService.putString("custom_alert_sound", fullName)

            AlertType.DAILY_FORECAST.type ->
                preferenceService.putString("daily_forecast_sound", fullName)
        }
    }
}
