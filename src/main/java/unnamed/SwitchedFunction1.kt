/*
 * Wraps many one-argument callbacks in a single function object: the constructor fixes an integer
 * tag and a target, and invoke picks the branch for that tag. Each branch casts the stored target
 * and the incoming argument to the types it needs, so pairing a tag with the wrong target or
 * argument type throws ClassCastException at the first cast. The branches cover drag-and-drop mime
 * matching, scroll clamping, link styling, and forwarding layer thumbnails to adapter listeners.
 * Others trim weather forecasts to today or to a chosen tide date. Tags 0 to 28 each have their
 * own branch, and every other tag goes to the final one.
 */
package unnamed

import android.view.View
import android.webkit.WebView

import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

import au.com.alnelin.common.background.WarningNotificationWorker
import au.com.alnelin.common.exception.SubscriptionNotFoundException
import au.com.alnelin.common.extensions.booleanOrFalse
import au.com.alnelin.common.extensions.intOrZero
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.sendActionBroadcast
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity
import au.com.alnelin.features.tides.TidesFragmentMobile
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet
import au.com.alnelin.features.usecase.UpdateSubscriptionUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase
import au.com.alnelin.features.usecase.WindInformationUseCase
import au.com.alnelin.features.uv.UvListAdapter
import au.com.alnelin.features.uv.tablet.UvListTabletAdapterRight
import au.com.alnelin.features.wind.WindListAdapter
import au.com.alnelin.features.wind.tablet.WindListTabletAdapterRight

import bo.app.c2

import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.inmobi.media.V5
import com.inmobi.media.W
import com.inmobi.media.Z
import com.inmobi.media.a2
import com.inmobi.media.a6
import com.inmobi.media.ce
import com.inmobi.media.ci
import com.inmobi.media.ff
import com.inmobi.media.te
import com.alnelin.api.models.Info
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

import org.json.JSONObject

import timber.log.Timber

/**
 * One-argument function whose behaviour is selected by [tag]; [target] is the object the selected branch works on.
 */
class SwitchedFunction1(val target: Any?, val tag: Int) : (Any?) -> Any? {

    /**
     * Stores the params as the target and fixes the tag at 19, so every invoke runs the
     * weather-trimming branch on the incoming Weather.
     */
    constructor(params: WeatherDataParams, useCase: WeatherDataUseCase) : this(params, 19)

    /**
     * The return type depends on the branch: a Boolean, a Float, a text Range, an Observable, the
     * passed Weather, the target itself, Unit, or whatever the delegated call returns.
     */
    override fun invoke(value: Any?): Any? = when (tag) {
        0 -> {
            // The clip description is read once before the loop; it can be null, and then only the
            // MediaType.c entry can match.
            val dragEventclipDescription = (value as DragAndDropEvent).a.clipDescription

            (target as Function0<Iterable<MediaType>>).invoke()
                .any {
                    // Yields true as soon as one supplied media type is MediaType.c or is listed
                    // in the clip description through its a value; an empty list yields false.
                    it == MediaType.c || dragEventclipDescription?.hasMimeType(it.a) == true
                }
        }

        1 -> {


            // The delta is clamped so the stored offset a stays within 0 to the maximum b, and
            // only the part actually applied is returned.
            var delta = value as Float
            val newPosition = target as TextFieldScrollerPosition
            val previous = (newPosition.a as SnapshotMutableFloatStateImpl).floatValue


            // With a = 10 and b = 50, a delta of 45 would reach 55, so delta becomes 40 and a
            // becomes 50; a delta of -15 would reach -5, so it becomes -10 and a becomes 0.
            if (previous + delta > (newPosition.b as SnapshotMutableFloatStateImpl).floatValue) {
                delta = ((newPosition.b as SnapshotMutableFloatStateImpl).floatValue - (newPosition.a as SnapshotMutableFloatStateImpl).floatValue)
            } else if (previous + delta < 0) {
                delta = -(newPosition.a as SnapshotMutableFloatStateImpl).floatValue
            }

            val newPreviousValue = previous + delta
            (newPosition.a as SnapshotMutableFloatStateImpl).n(newPreviousValue)

            // Returning the applied amount rather than the requested one tells the caller how much
            // scroll was consumed.
            delta
        }
        2 -> {
            val range = value as AnnotatedString.Range<*>


            val item = range.a


            // Only Url and Clickable links whose b is null receive the target styles, and their
            // listener c is carried over; links that already have b are returned unchanged.
            if (item is LinkAnnotation.Url && item.b == null) {
                AnnotatedString.Range(
                    item = LinkAnnotation.Url(
                        url = item.a,
                        styles = target as TextLinkStyles,
                        linkInteractionListener = item.c
                    ),
                    start = range.start,
                    end = range.end,
                    tag = range.tag
                )
            } else if (item is LinkAnnotation.Clickable && item.b == null) {
                AnnotatedString.Range(
                    item = LinkAnnotation.Clickable(
                        tag = item.a,
                        styles = target as TextLinkStyles,
                        linkInteractionListener = item.c
                    ),
                    start = range.start,
                    end = range.end,
                    tag = range.tag
                )
            } else {
                // Annotations that are not such links pass through as the same Range instance.
                range
            }

        }
        // Both tide fragments run the same presenter trigger and return Unit; the mobile and
        // tablet variants differ only in the target type.
        3 -> {
            (target as TidesFragmentMobile).presenter.onTrigger()
            Unit
        }
        4 -> {
            (target as TidesFragmentTablet).presenter.onTrigger()
            Unit
        }
        5 -> {
            TripleSerializer.a(target as TripleSerializer<*, *, *>, value as ClassSerialDescriptorBuilder)
        }
        // Returns the load result of the use case's data source, whatever type that is.
        6 -> (target as UpdateSubscriptionUseCase).dataSource.load()
        7 -> {
            val account = value as Account
            // A missing subscription becomes an error Observable, and every such error reuses the
            // single exception instance held as the target.
            if (account.subscription != null) {
                Observable.just(account.subscription!!)
            } else Observable.error(target as SubscriptionNotFoundException)
        }
        8 -> {
            UserJavascriptInterfaceBase.f(target as Gender, value as BrazeUser)
        }
        // When no ad listener is set, the safe call skips the callback and the branch still
        // returns Unit.
        9 -> {
            (target as UvListAdapter)
                .adListener
                ?.invoke((value as LayersThumbnailData).layersConfig)
            Unit
        }
        10 -> {
            (target as UvListTabletAdapterRight)
                .layersCallback
                ?.invoke((value as LayersThumbnailData).layersConfig)
            Unit
        }
        11 -> {
            V5.a(
                target as V5,
                value as JSONObject
            )
        }
        // The integer argument is wrapped as a Progress status and passed to the scope's g.
        12 -> {
            (target as ProducerScope<DownloadStatus>).g(DownloadStatus.Progress(value as Int))
            Unit
        }
        13 -> {

            val binding = (target as ViewHolderFooter).binding
            val forecastDate = value as String

            // An input in yyyy-MM-dd form is shown as an abbreviated weekday, a day and an
            // abbreviated month in the device locale.
            val format = SimpleDateFormat("EEE dd MMM", Locale.getDefault())
            val dbDate = DateUtils.parseDate(forecastDate, "yyyy-MM-dd")


            // If parsing fails, the date text keeps its previous value, but the container is still
            // made visible.
            dbDate?.run { binding.dateText.text = format.format(this) }
            binding.dateContainer.visibility = View.VISIBLE
            Unit
        }
        // Unlike the adapter branches, this one passes the whole thumbnail data to the callback,
        // not only its layersConfig.
        14 -> {

            (target as ViewHolderLayersThumbnail)
                .callback
                ?.invoke(value as LayersThumbnailData)
            Unit
        }
        15 -> {
            val throwable = value as Throwable

            (target as ViewHolderNewGraphs).apply {
                // Timber.tag applies only to the next log call on this thread, which is the debug
                // line that follows.
                Timber.tag("NewGraphs")
                Timber.d(throwable)
                // After logging, a SwitchedRunnable with tag 2 is scheduled on the main thread,
                // and the branch returns true whatever the error was.
                AndroidSchedulers.mainThread().scheduleDirect(SwitchedRunnable(this, 2))
            }
            true
        }
        16 -> {
            (target as VoiceNotificationActivity).previewInProgress = false
            Unit
        }
        17 -> {


            // Ignores the argument and returns the target itself.
            target as WebView
        }
        18 -> {
            val context = (target as WarningNotificationWorker).applicationContext
            // Uses the application context so the broadcast does not depend on any activity being
            // alive.
            sendActionBroadcast(context, "action_update_recent_notifications")
            Unit
        }
        19 -> {

            val params = target as WeatherDataParams
            val weather = value as Weather

            // Without a chosen date, every forecast is cut to today and earlier; with a chosen
            // date, and unless cached tide days are requested, only the tides are re-sliced;
            // otherwise the Weather is left as it arrived.
            if (params.userChosenDate == null) {
                val tz = DataFacade.resolveTimeZone()
                // Drop the days after today from every forecast
                for (i in listOf(
                    weather.forecasts?.moonphasesForecast,
                    weather.forecasts?.precisForecast,
                    weather.forecasts?.rainfallForecast,
                    weather.forecasts?.rainfallprobabilityForecast,
                    weather.forecasts?.swellForecast,
                    weather.forecasts?.tidesForecast,
                    weather.forecasts?.temperatureForecast,
                    weather.forecasts?.uvForecast,
                    weather.forecasts?.weatherForecast,
                    weather.forecasts?.windForecast
                )) {
                    // Forecasts that are null, or have null days, are skipped by continue.
                    @Suppress("UNCHECKED_CAST")
                    val forecast = i as Forecast<ForecastDay<*>>? ?: continue
                    val days = forecast.days ?: continue
                    // Days is replaced with a new list; for days dated yesterday, today and
                    // tomorrow, only the first two remain.
                    forecast.days = days.filterTo(ArrayList()) {
                        !DateUtils.isAfterToday(DateUtils.parseDateInZone(it.dateTime, tz))
                    }

                }

                weather.regionPrecisForecast?.days?.let { days ->
                    weather.regionPrecisForecast?.days = days.filterTo(ArrayList()) {
                        !DateUtils.isAfterToday(DateUtils.parseDateInZone(it.dateTime, tz))
                    }
                }

                // The marine list is filtered into a copy before being cleared and refilled in
                // place; clearing first would leave nothing to filter.
                val filteredMarineList = weather.marineRegionPrecis?.days?.filter {
                    val p = it
                    !DateUtils.isAfterToday(DateUtils.parseDateInZone(p.dateTime, tz))
                }
                weather.marineRegionPrecis?.days?.clear()
                weather.marineRegionPrecis?.days?.addAll(filteredMarineList.orEmpty())

            } else if (!(params.useCachedTidesForecastDays.booleanOrFalse)) {

                val SDF_YYYYMMDD = "yyyy-MM-dd"
                // Despite its name, tz holds the chosen date text, which is compared against each
                // tide day formatted as yyyy-MM-dd.
                val tz = params.userChosenDate

                DataFacade.resolveTimeZone()
                val tidesForecastForTz = weather.forecasts?.tidesForecast?.days

                // Index of the first tide day that falls on the chosen date
                var startPosition = 0

                if (tidesForecastForTz != null) {
                    // Counts the tide days before the first one on the chosen date, including
                    // unparsable ones; if none matches, the count equals the list size.
                    for (forecast in tidesForecastForTz) {
                        val date = DateUtils.parseDateTime(forecast.dateTime)

                        if (date == null) {
                            startPosition++
                            continue
                        }
                        // A new formatter is built for each day in the default locale.
                        val disDate = SimpleDateFormat(SDF_YYYYMMDD, Locale.getDefault()).format(date)

                        if (tz == disDate) {
                            break
                        }
                        startPosition++
                    }
                }

                // For days d0 to d3 with the chosen date on d2, startPosition is 2 and the copy is
                // d2, d3; with no match, startPosition is 4 and the copy is empty.
                val filtered = if (startPosition != 0) {
                    tidesForecastForTz?.subList(startPosition, tidesForecastForTz.size)?.let { ArrayList(it) }
                } else {
                    tidesForecastForTz?.let { ArrayList(it) }
                }

                // Keep at most seven tide days
                if (filtered?.size.intOrZero > 7) {
                    // With ten days, indices 7 to 9 are cleared from the copy, leaving seven.
                    filtered?.subList(7, filtered.size)?.clear()
                }
                // Assigns null when there were no tide days.
                weather.forecasts?.tidesForecast?.days = filtered
            }
            // The same Weather instance is returned after being mutated in place.
            weather
        }
        20 -> {
            (target as WeatherInformationUseCase).localRepository.saveInfo(value as Info)
            Unit
        }
        21 -> {
            (target as WindInformationUseCase).localRepository.updateInfo(value as Info)
            Unit
        }
        22 -> {

            (target as WindListAdapter).thumbnailClickListener?.invoke((value as LayersThumbnailData).layersConfig)
            Unit
        }
        23 -> {
            (target as WindListTabletAdapterRight).layersCallback?.invoke((value as LayersThumbnailData).layersConfig)
            Unit
        }
        24 -> {
            // Passes the target and the argument straight to the static helper and returns its
            // result.
            Z.a(target as Z, value as W)
        }
        25 -> {
            a2.a(target as a2, value as a6)
        }
        26 -> {

            c2.a(target as c2, value as IBrazeLocation)
        }
        27 -> {

            ce.a(target as te, value as Short)
        }
        28 -> {

            ci.a(target as ci, value as Boolean)
        }

        else -> {
            // Every tag not matched above, including negative values and values over 28, lands
            // here, so the argument must be a Throwable.
            ff.a(target as ff, value as Throwable)
        }
    }
}
