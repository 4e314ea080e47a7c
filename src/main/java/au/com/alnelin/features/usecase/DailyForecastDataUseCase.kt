/*
 * Builds and shows one daily forecast notification on demand. It picks today's or tomorrow's date
 * and finds a location from the device or from the app's saved one. It then loads the unit
 * settings, fetches that date's forecast and shows it. The work runs on an io thread, and the
 * result comes back on the injected scheduler. Every path (success, fetch error or missing
 * location) calls onCompletion once, and the success and missing-location paths append a line to
 * the df_debug_info preference.
 */
package au.com.alnelin.features.usecase

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.utils.Utils
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotification
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import java.util.Date
import java.util.Locale
import timber.log.Timber

class DailyForecastDataUseCase constructor(
    internal val remoteRepository: IRemoteRepository,
    internal val databaseRepository: IDatabaseRepository,
    private val localRepository: LocalRepository?,
    private val scheduler: Scheduler,
    private val locationProvider: LocationProvider,
    internal val preferenceService: PreferenceService,
    private val gson: Gson
) {
    fun sendDailyForecastNotification(
        context: Context,
        forecastTypes: Array<ForecastType>?,
        timeOfDay: String,  // "Evening" shows tomorrow's forecast
        locationSource: String,  // "Device Location" or the app's location
        onCompletion: (() -> Unit)?
    ) {
        // Timber.tag applies only to the next log call.
        Timber.tag("DailyForecastDataUseCase")
        Timber.i(
            "getDailyForecast(${forecastTypes}, $timeOfDay. $locationSource)"
        )
        // Logged on every call, before any input is checked.
        Tracking.trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING,
            "showExampleTapped"
        )
        val date: String
        val type: String
        //handle input
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Only the exact string Evening selects tomorrow; any other value means today.
        if (timeOfDay == "Evening") {
            type = "Tomorrow"
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_MONTH rolls over month and year, so the last day of a month gives
            // the first of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            date = dateFormat.format(calendar.time)
        } else {
            type = "Today"
            date = dateFormat.format(Date())
        }

        //configure location
        var location: Location? = null
        if (locationSource == "Device Location") {
            location = locationProvider.lastLocation
            if (location == null) {
                // onErrorComplete turns a failed read into empty, so blockingGet yields null and
                // the fetch is skipped; this call blocks the calling thread.
                location = localRepository!!.deviceLocation.onErrorComplete().blockingGet() as Location?
            }
        } else {
            // Falls back to the JSON stored under lastViewedLocation and makes it the provider's
            // current location, so later calls find it directly.
            location = locationProvider.currentLocation
            if (location == null) {
                val savedValue = preferenceService.getStringOrDefault(
                    "lastViewedLocation",
                    null
                )
                if (savedValue != null) {
                    val locationFromJson = gson.fromJson(
                        savedValue,
                        Location::class.java
                    )
                    location = locationFromJson

                    locationProvider.setCurrentLocation(location)
                }
            }
        }

        //sanity check
        if (location != null) {
            val locationId = location.getId()

            // filled by the request, read when the notification is built
            var forecastData: Units? = null
            // The units are kept in forecastData so the notification formats with the same units
            // the fetch used. An exception thrown in flatMap, such as from a null forecastTypes,
            // reaches the error callback.
            val single = Utils.getUnits(databaseRepository)
                .flatMap { data ->
                    forecastData = data
                    remoteRepository.fetchForecast(locationId, forecastTypes!!, date, data)
                }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())

            val observer = ConsumerSingleObserver<Weather>(
                { result ->
                    preferenceService.putString(
                        "df_debug_info",
                        preferenceService.getStringOrDefault("df_debug_info", "") + "\n Notification shown to user"
                    )
                    // forecastData is set by now, because the fetch runs only after the units
                    // emit.
                    DailyForecastNotification(preferenceService).show(context, result, forecastTypes!!, type, forecastData!!)
                    onCompletion?.invoke()
                },
                { error ->
                    Timber.w(error)
                    onCompletion?.invoke()
                }
            )
            single.subscribe(observer)

            val disposeBag = DisposeBag()
            disposeBag.add(observer)
        } else {
            //ignore, but log the problem
            preferenceService.putString(
                "df_debug_info",
                preferenceService.getStringOrDefault(
                    "df_debug_info",
                    ""
                ) + "\n Notification failed because location is null"
            )

            // With no location nothing is fetched; only the debug note is written.
            onCompletion?.invoke()
        }
    }

    companion object
}
