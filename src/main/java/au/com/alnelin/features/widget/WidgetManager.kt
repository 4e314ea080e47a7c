/*
 * Refreshes the weather data behind the app's home-screen widgets and then tells each placed
 * widget to redraw. refreshWidgets guards against overlapping or too-frequent runs with
 * isRefreshing and lastRefreshTime, picks a location source, fetches weather for it on an IO
 * thread, and back on the main thread calls updateWidget for every WidgetType. updateWidget maps
 * each type to its provider class, and sendWidgetUpdate broadcasts a "widget_auto_update" intent
 * to that provider only when at least one instance is placed. Success and failure both go through
 * the same completion path, so widgets are asked to redraw either way.
 */
package au.com.alnelin.features.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather._5x3.WeatherWidget5x3
import au.com.alnelin.features.widget.wind.WindWidget
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * Class to provide generic functions related to widget management.
 */
class WidgetManager(
    private val weatherDataUseCase: WeatherDataUseCase,
    private val lastLocationUseCase: LastLocationUseCase,
    private val localRepository: ILocalRepository,
    private val remoteRepository: RemoteRepository,
    val getOrFetchLocationUseCase: GetOrFetchLocationUseCase
) {

    /**
     * True from just before subscribing until either callback runs; blocks a second call unless it
     * is forced.
     */
    private var isRefreshing = false
    /**
     * Stamped on every completion, success or error; public, so other code can read or reset it.
     */
    var lastRefreshTime: Date? = null
    /**
     * Holds the subscription of the latest refresh; each new run replaces it.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Refreshes the weather data shown by the installed widgets.
     */
    fun refreshWidgets(context: Context, overrideLastRefreshTime: Boolean = false) {
        // check if prev refresh call is still in progress
        if (!overrideLastRefreshTime && isRefreshing) return

        // skip if the last refresh happened less than a minute ago
        if (!overrideLastRefreshTime && lastRefreshTime?.let { Date().time - it.time < 60000 } == true) {
            // Example: a refresh 45 s ago gives 45000 < 60000, so nothing runs; a null
            // lastRefreshTime never skips.
            return
        }

        // Premium accounts fetch two days ahead, others one; endDate is the formatted date that
        // many days out and ends the requested weather range.
        val fetchDays = if (SubscriptionStatus.isPremiumAccount()) 2 else 1
        val endDate = DateUtils.getFormattedDateAfterDays(fetchDays)

        // Shared by both callbacks: releases the guard, stamps the time, then notifies every
        // widget type, even types with no placed widget, since sendWidgetUpdate returns early for
        // those.
        val onSuccessfulLocationWeatherFetch: () -> Unit = {
            isRefreshing = false
            lastRefreshTime = Date()
            for (widgetType in WidgetType.values()) {
                updateWidget(context, widgetType)
            }
        }

        // Set before subscribing so a call arriving during the fetch is turned away by the first
        // guard.
        isRefreshing = true
        var locationObservable = lastLocationUseCase.getLastLocation()
        // follow the device location when enabled and permitted
        if (getOrFetchLocationUseCase.preferenceService.getBoolean("follow_me", false) &&
            hasFullLocationPermission(context)
        ) {
            // The follow-me flow takes the last-location observable as its input and its result
            // becomes the source.
            locationObservable = getOrFetchLocationUseCase.runLocationFlow(locationObservable)
        }
        // Each emitted location starts a weather fetch; isForce mirrors the override, so a forced
        // refresh also forces the data fetch. Work runs on the IO scheduler and callbacks on the
        // main thread, so the fields and broadcasts are touched there.
        refreshDisposable = locationObservable
            .flatMap { location ->
                //get weather for the location
                weatherDataUseCase.execute(WeatherDataParams(location, endDate, isForce = overrideLastRefreshTime))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessfulLocationWeatherFetch()
            }, { t ->
                Timber.tag("WidgetManager")
                // The error is only logged at debug level; the completion path still runs so the
                // guard is released.
                Timber.d(t)
                onSuccessfulLocationWeatherFetch()
            })
    }

    /**
     * Used as an expression, so the when must cover every WidgetType; a new enum value needs a
     * branch here.
     */
    fun updateWidget(context: Context, type: WidgetType) = when (type) {
        WidgetType.TIDE -> {
            sendWidgetUpdate(context, TidesWidget::class.java)
        }
        WidgetType.WEATHER -> {
            sendWidgetUpdate(context, WeatherWidget::class.java)
        }
        WidgetType.WEATHER_FORECAST -> {
            sendWidgetUpdate(context, WeatherWidget5x3::class.java)
        }
        WidgetType.RAINFALL -> {
            sendWidgetUpdate(context, RainfallWidget::class.java)
        }
        WidgetType.SWELL -> {
            sendWidgetUpdate(context, SwellWidget::class.java)
        }
        WidgetType.UV -> {
            sendWidgetUpdate(context, UvWidget::class.java)
        }
        WidgetType.WIND -> {
            sendWidgetUpdate(context, WindWidget::class.java)
        }
        WidgetType.SUN -> {
            sendWidgetUpdate(context, SunWidget::class.java)
        }
        WidgetType.MOON -> {
            sendWidgetUpdate(context, MoonWidget::class.java)
        }
        WidgetType.RADAR -> {
            sendWidgetUpdate(context, RadarWidget::class.java)
        }
    }

    companion object {
        /**
         * Static so it can be called without a WidgetManager instance.
         */
        fun sendWidgetUpdate(context: Context, widgetClass: Class<*>) {
            val componentName = ComponentName(context, widgetClass)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(componentName)
            // With no placed instance of this provider, nothing is broadcast.
            if (ids.isEmpty()) return
            val intent = Intent(context, widgetClass)
            // The provider has to recognise this action string for the broadcast to trigger a
            // redraw.
            intent.action = "widget_auto_update"
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent;
            // intents for different provider classes differ by component, so they do not replace
            // each other.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            try {
                // send throws CanceledException if the PendingIntent was cancelled; that case is
                // only logged.
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                Timber.tag("WidgetManager")
                Timber.d(e)
            }
        }
    }
}
