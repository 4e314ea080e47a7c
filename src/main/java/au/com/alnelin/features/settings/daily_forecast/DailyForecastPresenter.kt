/*
 * Shows a sample daily-forecast notification on demand and records analytics for the notification
 * switch. getDailyForecast picks today's or tomorrow's date from the period and finds a location,
 * first from the location provider and then from JSON saved in preferences. It resolves units,
 * fetches the forecast on the io scheduler and shows the notification on observeOnScheduler. Each
 * outcome (success, failure or no location) appends a line to the "df_debug_info" preference and
 * then invokes the optional listener.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.usecase.DailyForecastDataUseCase

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import timber.log.Timber

class DailyForecastPresenter(
    private val observeOnScheduler: Scheduler,
    internal val dailyForecastDataUseCase: DailyForecastDataUseCase,
    private val locationProvider: LocationProvider,
    private val tracking: Tracking,
    private val databaseRepository: IDatabaseRepository,
    private val preferenceService: PreferenceService,
    private val jsonParser: Gson,
) {

    /**
     * Formats as yyyy-MM-dd with ASCII digits; the request takes this string as the
     * forecast date.
     */
    private fun getDate(date: Date): String {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormatter.format(date)
    }

    /**
     * Prefers the provider's in-memory location. Only when that is null does it parse the JSON
     * stored under "lastViewedLocation" and push the result back into the provider, so later calls
     * skip the parse. Returns null when neither source has a value.
     */
    private fun getLastSavedLocation(): Location? {
        var location = locationProvider.currentLocation
        if (location == null) {
            val locationJson =
                preferenceService.getStringOrDefault("lastViewedLocation", null)
            locationJson?.let {
                location = jsonParser.fromJson(it, Location::class.java)
                locationProvider.setCurrentLocation(location)
            }
        }
        return location
    }

    fun getDailyForecast(
        context: Context,
        forecastType: Array<ForecastType>,
        forecastPeriod: String,
        listener: (() -> Unit)? = null,
    ) {
        Timber.tag("DailyForecastPresenter").v("getDailyForecast($forecastType, $forecastPeriod)")
        // Tracked before any lookup, so the tap is recorded even when there is no location or the
        // fetch fails.
        tracking.trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING,
            "showExampleTapped"
        )
        val date: String
        val forecastDay: String
        // The match is exact and case-sensitive: only "Evening" targets tomorrow, and any other
        // value, including an empty string, targets today. Calendar.add rolls over month and year
        // ends, so the last day of a month yields the first day of the next.
        if(forecastPeriod == "Evening"){
            forecastDay = "Tomorrow"
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            date = getDate(calendar.time)
        }
        else{
            forecastDay = "Today"
            date = getDate(Date())
        }
        getLastSavedLocation()?.let { location ->
            val locationId = location.id
            // Units are resolved first and kept for building the notification
            lateinit var unit: Units
            // The units are stored in unit before the fetch is chained, so unit is always set by
            // the time the success handler reads it.
            Utils.getUnits(databaseRepository).flatMap { units ->
                unit = units
                dailyForecastDataUseCase.remoteRepository.fetchForecast(
                    locationId,
                    forecastType,
                    date,
                    units
                )
            }.observeOn(observeOnScheduler).subscribeOn(Schedulers.io()).subscribe({ weather: Weather ->
                val notificationHistory = preferenceService.getStringOrDefault("df_debug_info", "") + "\n Notification shown to user"
                // The log is read, extended with a newline-prefixed entry and written back, so
                // entries pile up in call order.
                preferenceService.putString("df_debug_info", notificationHistory)

                val dailyForecastNotification = DailyForecastNotification(preferenceService)
                // Uses the units captured in the flatMap, so the notification matches the units
                // the forecast was requested in.
                dailyForecastNotification.show(context, weather, forecastType, forecastDay, unit)
                listener?.invoke()
            }, {
                // If the throwable has no message, Kotlin string concatenation appends the text
                // "null".
                val notificationHistory = preferenceService.getStringOrDefault("df_debug_info", "") + "\n Notification failed with error " + it.message
                preferenceService.putString("df_debug_info", notificationHistory)
                listener?.invoke()
            }).disposedBy(DisposeBag())
        } ?: run {
            // No request is made and no notification is shown, but the listener is still invoked,
            // as on every other path.
            val notificationHistory = preferenceService.getStringOrDefault("df_debug_info", "") + "\n Notification failed because location is null"
            preferenceService.putString("df_debug_info", notificationHistory)
            listener?.invoke()
        }
    }

    /**
     * Sends the same analytics event on both branches; only the label differs, depending on the
     * new switch state.
     */
    fun onNotificationSwitchToggle(isOn: Boolean) {
        if (isOn) {
            tracking.trackEvent(
                AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING,
                "forecastNotificationsOn"
            )
        } else {
            tracking.trackEvent(
                AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING,
                "forecastNotificationsOff"
            )
        }
    }

    companion object
}
