/*
 * Keeps in a process-wide singleton the last edited rain alert notification setting and a flag
 * marking that advanced settings were edited, both held only in memory.
 */
package au.com.alnelin.features.settings.rain_alert

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel

object AdvancedRainAlertSettingsRunTimeCache {
    /**
     * used to determine if user has later edited the advanced rain alert settings
     */
    private var isAdvancedSettingsChanged = false

    private var setting: ForecastNotificationResponseModel? = null

    fun isAdvancedSettingsChanged(): Boolean {
        return isAdvancedSettingsChanged
    }

    fun setIsAdvancedSettingsChanged(isAdvancedSettingsChanged: Boolean) {
        this.isAdvancedSettingsChanged = isAdvancedSettingsChanged
    }

    fun getLastModifiedSetting(): ForecastNotificationResponseModel? {
        return setting
    }

    /**
     * Takes a non-null setting, so clearCache is the only way to empty it again.
     */
    fun setAdvancedRainAlertSetting(setting: ForecastNotificationResponseModel) {
        this.setting = setting
    }

    /**
     * Only the stored setting is dropped; the changed flag keeps its value until it is set again.
     */
    fun clearCache() {
        setting = null
    }
}
