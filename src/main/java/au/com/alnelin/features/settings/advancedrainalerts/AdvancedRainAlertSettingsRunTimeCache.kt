/*
 * Process-wide singleton that holds one loaded forecast notification response and a flag recording
 * whether loading has happened.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel

object AdvancedRainAlertSettingsRunTimeCache {
    @JvmField
    var notificationResponse: ForecastNotificationResponseModel? = null
    @JvmField
    var responseLoaded: Boolean = false
}
