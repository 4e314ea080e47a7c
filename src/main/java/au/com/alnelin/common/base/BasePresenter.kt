/*
 * Base class for presenters that holds the attached view, owns the Rx and coroutine cleanup, and
 * sends UI interactions to Tracking and BrazeAnalytics. A subclass sets view, then calls
 * markSessionStart and scheduleRefreshTimers. The timers check the view's type when they are
 * scheduled, so view must already be set. UI callbacks reach the track and on methods, which pass
 * events to Tracking with the presenter's category. detachView releases the subscriptions, logs
 * the session length, resets the scroll state and cancels the coroutine scope.
 */
package au.com.alnelin.common.base

import androidx.annotation.CallSuper
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.extensions.convertTemperature
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import com.au.alnelin.Tracking
import com.au.alnelin.UserProperties
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.weather.Weather
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BasePresenter<V : BaseView>(
    val scheduler: Scheduler,
    val category: String? = null,
    val forecastType: ForecastType? = null,
    val tracking: Tracking? = Tracking,
    val brazeAnalytics: BrazeAnalytics? = BrazeAnalytics,
    private val locationProvider: LocationProvider? = null,
    val origin: String = ""
) {

    /**
     * Set once the list first reaches its end, so SCROLLED_TO_BOTTOM is sent only once between
     * detaches.
     */
    private var scrolledToBottom = false
    /**
     * Set by markSessionStart and read by detachView to work out the session length.
     */
    private var sessionStartTime: Long? = null
    @JvmField
    var view: V? = null
    val disposables = CompositeDisposable()
    val disposeBag = DisposeBag()
    /**
     * Starts at -1 so that the fourth onScrolled call is the one that sees 2 and sends
     * SCROLLED_EVENT.
     */
    private var scrollCount = -1
    private var swipeCount = -1
    /**
     * Once detachView cancels this scope, it runs no new coroutines, so a presenter is not
     * reusable after detach.
     */
    protected val scope = CoroutineScope(Job() + Dispatchers.IO) // coroutine scope cancelled on detach
    protected val retryLimit = 2
    protected val initialDelayMillis = 1000 * 2 // 2 seconds
    protected val refreshIntervalMillis = 1000 * 60 * 2 // 2 minutes
    /**
     * Open so a subclass can supply its own provider. A null result makes trackWeatherProperties
     * start from an empty UserProperties.
     */
    open fun getLocationProvider(): LocationProvider? = locationProvider

    /**
     * Every generic event goes out under the presenter's category, which may be null.
     */
    fun trackEvent(event: AnalyticsEvent) {
        tracking?.trackEvent(event, category)
    }

    /**
     * Only 1, 3 and 5 days have events, so any other count tracks nothing.
     */
    fun trackDayViewSelected(days: Int) = when (days) {
        1 -> trackEvent(AnalyticsEvent.SELECT_ONE_DAY_VIEW_ON_DEFAULT_GRAPH)
        3 -> trackEvent(AnalyticsEvent.SELECT_THREE_DAY_VIEW_ON_DEFAULT_GRAPH)
        5 -> trackEvent(AnalyticsEvent.SELECT_FIVE_DAY_VIEW_ON_DEFAULT_GRAPH)
        else -> { }
    }

    // allows manually setting param (e.g. radar & satellite)
    fun trackEventWithParam(event: AnalyticsEvent, param: String) {
        tracking?.trackEvent(event, param)
    }

    fun trackAdsRemovalTap() {
        trackEvent(AnalyticsEvent.TAP_ADS_REMOVAL_EVENT)
    }

    /**
     * The advanced flag picks the advanced-graph events over the default-graph ones; day counts
     * other than 1, 3 and 5 are ignored.
     */
    fun trackDayViewTap(days: Int, advanced: Boolean) = when {
        advanced -> when (days) {
            1 -> trackEvent(AnalyticsEvent.TAP_ONE_DAY_VIEW_ON_ADVANCED_GRAPH)
            3 -> trackEvent(AnalyticsEvent.TAP_THREE_DAY_VIEW_ON_ADVANCED_GRAPH)
            5 -> trackEvent(AnalyticsEvent.TAP_FIVE_DAY_VIEW_ON_ADVANCED_GRAPH)
            else -> { }
        }
        else -> when (days) {
            1 -> trackEvent(AnalyticsEvent.TAP_ONE_DAY_VIEW_ON_DEFAULT_GRAPH)
            3 -> trackEvent(AnalyticsEvent.TAP_THREE_DAY_VIEW_ON_DEFAULT_GRAPH)
            5 -> trackEvent(AnalyticsEvent.TAP_FIVE_DAY_VIEW_ON_DEFAULT_GRAPH)
            else -> { }
        }
    }

    fun trackSlide() = trackEvent(AnalyticsEvent.SLIDE_ON_DEFAULT_GRAPH)

    fun trackPointTap() = trackEvent(AnalyticsEvent.TAP_A_POINT_ON_DEFAULT_GRAPH)

    fun onMapSwiped() {
        // swipeCount starts at -1, so the first swipe only raises it to 0. The event fires on the
        // second call and never again, because the count keeps rising.
        if (swipeCount == 0) {
            trackEvent(AnalyticsEvent.SWIPE_DEFAULT_MAP_VIEW)
            brazeAnalytics?.let {
                // Runs only when a BrazeAnalytics was passed in and logging is on. The attribute
                // is written once and skipped if it already exists.
                if (BrazeAnalytics.loggingEnabled) {
                    fun trackSwipe(identifier: String) {
                        if (!BrazeAnalytics.hasAttribute(identifier)) {
                            BrazeAnalytics.logAttribute(identifier, true.toString())
                            BrazeAnalytics.brazeUser?.setCustomUserAttribute(identifier, true)
                        }
                    }
                    trackSwipe("has_swiped_maps")
                }
            }
        }
        swipeCount++
    }

    /** Get appropriate event constant to track event against
     * We use app-specific events as well as generic ones (tap default map, etc)
     *
     * @param type - MapType Enum that will be translated via `when`
     * */
    fun trackMapTap(type: MapType) {
        // For example, REGIONAL_RADAR with category "weather" gives the weather map one param, and
        // with any other category it gives rainfall map one. Map types not listed also fall back
        // to weather map one.
        val idd = when (type) {
            MapType.REGIONAL_RADAR -> when (category) {
                "weather" -> AnalyticsEvent.TRACK_WEATHER_MAP_ONE.param
                "rainfall" -> AnalyticsEvent.TRACK_RAINFALL_MAP_ONE.param
                else -> AnalyticsEvent.TRACK_RAINFALL_MAP_ONE.param // default to rainfall to keep rainfall naming structure
            }
            MapType.SATELLITE -> AnalyticsEvent.TRACK_WEATHER_MAP_TWO.param
            MapType.SYNOPTIC -> AnalyticsEvent.TRACK_WEATHER_MAP_THREE.param
            else -> AnalyticsEvent.TRACK_WEATHER_MAP_ONE.param
        }
        trackEventWithParam(AnalyticsEvent.TAP_DEFAULT_MAP, idd)
    }

    fun trackPullToRefresh() = trackEvent(AnalyticsEvent.PULL_TO_REFRESH_EVENT)

    fun onScrolled(
        firstVisibleItem: Int,
        totalItemCount: Int,
        visibleItemCount: Int
    ) {
        // Checked before the increment: with the start value of -1, the counts seen are -1, 0, 1
        // and then 2, so the event fires on the fourth call.
        if (scrollCount == 2) {
            trackEvent(AnalyticsEvent.SCROLLED_EVENT)
        }
        // The list is at its end when the first visible index plus the visible count reaches the
        // total. For example, 10 + 5 >= 15 counts as the bottom.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && visibleItemCount >= 0) {
            if (!scrolledToBottom) {
                trackEvent(AnalyticsEvent.SCROLLED_TO_BOTTOM_EVENT)
                scrolledToBottom = true
            }
        }
        scrollCount++
    }

    fun trackAdvancedGraphTap() = trackEvent(AnalyticsEvent.TAP_ADVANCED_GRAPH_BUTTON)

    @CallSuper
    open fun detachView() {
        // View-type casts in the timer callbacks give null once view is cleared, so a tick that
        // arrives late does nothing.
        view = null
        disposables.clear()
        disposeBag.dispose()
        // Integer division drops the milliseconds, so 125400 ms is logged as 125 seconds.
        val sessionDurationSeconds =
            ((System.currentTimeMillis() - (sessionStartTime.longOrZero())) / 1000).toInt()

        tracking?.trackEvent(
            AnalyticsEvent.SESSION_DURATION_EVENT,
            category,
            integer = sessionDurationSeconds
        )
        // The scroll state is reset here so the next attach can send its scroll events again.
        scrollCount = -1
        scrolledToBottom = false
        scope.cancel()
    }

    /** Schedule Rx subscriptions to refresh data
     * every minute for time data and every five minutes for warnings data
     * */
    fun scheduleRefreshTimers() {
        // Type checks run on the view at call time, so a view attached later gets no timers.
        if (view is TimeBasedUI) {
            // Values run from 1 to 60. At second 0 the first tick comes a full minute later.
            val initialDelay =
                60 - Calendar.getInstance().get(Calendar.SECOND)
            // initial delay equates to top of every minute
            // i.e. if 16:00:23, initial delay will be 60 - 23 (seconds) = 37 seconds
            val disposable = Observable.interval(
                initialDelay.toLong(),
                60,
                TimeUnit.SECONDS
            ).subscribeOn(Schedulers.computation()).observeOn(scheduler)
                .subscribe({
                    (view as? TimeBasedUI)?.refreshTime()
                }, {
                    (view as? TimeBasedUI)?.refreshTime()
                })
            // Kept in disposeBag so that detachView stops the interval.
            disposeBag += disposable
        }
        // The warnings timer also starts at the next whole minute, then repeats every 300 seconds.
        if (view is WarningsUI) {
            val initialDelay =
                60 - Calendar.getInstance().get(Calendar.SECOND)

            val disposable = Observable.interval(
                initialDelay.toLong(),
                300,
                TimeUnit.SECONDS
            ).subscribeOn(Schedulers.computation())
                .observeOn(scheduler)
                .subscribe({
                    (view as? WarningsUI)?.showWarnings()
                }, {
                    (view as? WarningsUI)?.showWarnings()
                })
            disposeBag += disposable
        }
    }

    /** Start timer from current time to log session duration later */
    fun markSessionStart() {
        sessionStartTime = System.currentTimeMillis()
    }

    fun trackJumpToDateTap() {
        brazeAnalytics?.let {
            if (BrazeAnalytics.loggingEnabled) {
                fun trackJumpToDate(identifier: String) {
                    if (!BrazeAnalytics.hasAttribute(identifier)) {
                        BrazeAnalytics.logAttribute(identifier, true.toString())
                        BrazeAnalytics.brazeUser?.setCustomUserAttribute(identifier, true)
                    }
                }
                trackJumpToDate("has_tapped_jump_to_date")
            }
        }
    }

    /**
     * Builds one UserProperties from the forecast and the observations, turning amounts and speeds
     * into metric values, and sends it with a single setUserProperties call.
     */
    fun trackWeatherProperties(weatherData: Weather, units: Units) {
        val userProperties =
            getLocationProvider()?.buildUserProperties() ?: UserProperties()
        userProperties.screenType = origin
        forecastType?.let { userProperties.weatherType = it.name.lowercase(Locale.getDefault()) }

        // first() throws on an empty list, so each day that is present needs at least one entry.
        // Missing days just leave their fields unset.
        weatherData.forecasts.weatherForecast.days.getOrNull(0)?.entries?.first()?.let { dayEntry ->
            // set current day forecast properties
            userProperties.minTempInCelcius =
                dayEntry.min.convertTemperature(
                    units.temperature
                ).toString()
            // The max temperature is converted with the same units setting as the min above.
            userProperties.maxTempInCelcius =
                dayEntry.max.convertTemperature(
                    units.temperature
                ).toString()
            userProperties.day1PrecisCode =
                dayEntry.precisCode.toString()
        }
        weatherData.forecasts.weatherForecast.days.getOrNull(1)?.entries?.first()?.let { dayEntry ->
            // for day 2, set precis code
            userProperties.day2PrecisCode =
                dayEntry.precisCode
        }
        weatherData.forecasts.weatherForecast.days.getOrNull(2)?.entries?.first()?.let { dayEntry ->
            // for day 3, set precis code
            userProperties.day3PrecisCode =
                dayEntry.precisCode
        }

        // If the last-hour amount is null, the let block exits and the rain field stays unset.
        weatherData.observational?.observations?.rainfall?.let { rainfall ->
            var value = rainfall.lastHourAmount?.toDouble() ?: return@let
            // convert units to mm
            when (units.amount) {
                Units.Amount.mm -> { }
                // For example, 10 pts becomes 2.54 mm.
                Units.Amount.pts -> value *= 0.254

                // Convert in to mm by multiplying by 25.4
                Units.Amount.`in` -> value *= 25.4
            }
            // Stored as a String, in mm, after the conversion.
            userProperties.rainLastHourInMM = value.toString()
        }

        // If the speed is null, the wind field stays unset; otherwise 10 knots becomes 18.52 km/h.
        weatherData.observational?.observations?.wind?.let { wind ->
            var value = wind.speed?.toDouble() ?: return@let
            // convert units to km/h
            when (units.speed) {
                // no conversion necessary for km/h
                Units.Speed.kmph -> { }
                // Convert mph into km/h by multiplying mph by 1.60934
                Units.Speed.mph -> value *= 1.60934

                // Convert m/s into km/h by multiplying m/s by 3.6
                Units.Speed.mps -> value *= 3.6

                // Convert knts into km/h by multiplying knts by 1.852
                Units.Speed.knots -> value *= 1.852
            }
            userProperties.observationalWindSpeedInKmh = value.toString()
        }

        // toInt truncates toward zero, so an apparent temperature of 21.7 is passed on as 21
        // before the conversion.
        weatherData.observational?.observations?.temperature?.let { obsTemp ->
            obsTemp.apparentTemperature?.toDouble()?.toInt()?.apply {
                userProperties.observationalTemperatureInCelcius =
                    this.convertTemperature(
                        units.temperature
                    ).toString()
                // apparent temperature in celsius
            }
        }

        // set user properties
        tracking?.setUserProperties(userProperties)
    }

    /**
     * Static helpers that read the global subscription preferences and the application's
     * permission state, with no presenter instance needed.
     */
    companion object {
        /**
         * Reads the "follow_me" preference and gives false when it has not been set.
         */
        @JvmStatic
        fun isFollowMeEnabled(): Boolean =
            SubscriptionStatus.preferenceService.getBoolean("follow_me", false)

        @JvmStatic
        fun hasLocationPermission(): Boolean =
            AlneLinApplication.getInstance().hasFullLocationPermission()
    }
}
