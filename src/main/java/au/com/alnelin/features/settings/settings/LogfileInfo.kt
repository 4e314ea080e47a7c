package au.com.alnelin.features.settings.settings

import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import com.alnelin.api.client.Units
import com.alnelin.api.models.Device
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import java.io.File

/**
 * This is a mutable holder filled piece by piece. Every field starts empty, null or zero.
 */
class LogfileInfo {
    var weather: Weather? = null
    var units: Units? = null
    var account: AccountWrapper? = null
    var device: Device? = null
    var timestamp: Long = 0

    /**
     * Weather stations and closest locations of each custom alert, keyed by the alert's location id,
     * so a second alert at the same location replaces the first.
     */
    val entries = mutableMapOf<Int, Pair<Map<Int, List<ObservationalGraphProvider>>, List<LocationInfo>>>()
    /** Custom weather alerts. */
    val lines = mutableListOf<CustomWeatherAlertNotificationResponse>()
    /** Rain alert (forecast radar) subscriptions. */
    val warnings = mutableListOf<ForecastNotificationResponseModel>()
    /** Weather warning subscriptions. */
    val errors = mutableListOf<Notification>()
    var notificationDbModels: List<NotificationDbModel> = emptyList()

    var logText: String = ""
    var files: List<File> = mutableListOf()
}
