/*
 * The two row events the custom alert list emits: opening an alert by its id, or flipping its
 * switch, which carries the alert, the new state and the row position.
 */
package au.com.alnelin.customweatheralert.ui.list

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse

sealed class CWAListClickType {
    class ItemClick(val itemId: String) : CWAListClickType()
    class ToggleAlert(
        val alert: CustomWeatherAlertNotificationResponse,
        val enabled: Boolean,
        val position: Int
    ) : CWAListClickType()
}
