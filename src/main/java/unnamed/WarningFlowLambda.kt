/*
 * Provides one function object for seven callbacks selected by kind. Kind 0 centres rows of
 * placeables and kind 1 stores fetched contacts and creates warning notifications. Kinds 2 and 3
 * fetch forecasts or river levels for the emitted units, kind 4 fills radar widget RemoteViews for
 * a widget size, and kind 5 and the default branch save graph info or river graphs locally. The
 * typed constructors fix kind at 0, 1 or 4, while the generic one takes kind from the caller. The
 * suppression lets the code call members Kotlin would otherwise hide, such as
 * Arrangement.placeCenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import androidx.core.util.SizeFCompat

import au.com.alnelin.R
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationGraphsUseCase
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.usecase.DailyForecastDataUseCase
import au.com.alnelin.features.widget.radar.RadarInfo
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.radar.RadarWidgetWorker

import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Info
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphsResponse

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in invoke, and id is handed to each branch as an integer argument whose
 * role differs per branch. primary, secondary and extra are reinterpreted by whichever branch
 * runs.
 */
internal class WarningFlowLambda private constructor(
    private val kind: Int,
    private val id: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?
) : Function1<Any?, Any?> {

    constructor(
        useCase: CreateWarningNotificationUseCase,
        creators: LinkedHashSet<*>,
        id: Int,
        countHolder: Ref.IntRef
    ) : this(1, id, useCase, creators, countHolder)

    constructor(
        worker: RadarWidgetWorker,
        entries: List<*>,
        id: Int,
        info: RadarInfo
    ) : this(4, id, worker, entries, info)

    constructor(
        primary: Any?,
        id: Int,
        secondary: Serializable?,
        extra: Serializable?,
        kind: Int
    ) : this(kind, id, primary, secondary, extra)

    /**
     * The stored order differs from the parameter order: rowY becomes secondary and density
     * becomes extra, which is how branch 0 reads them back.
     */
    constructor(
        rows: ArrayList<*>,
        density: MeasureScope,
        id: Int,
        rowY: ArrayList<*>
    ) : this(0, id, rows, rowY, density)

    override operator fun invoke(argument: Any?): Any? {
        when (kind) {
            // Each row is placed horizontally centred within a total width of id, at the y offset
            // with the same index. y must have at least as many entries as there are rows.
            0 -> {
                val placeables = this.primary as List<List<Placeable>>
                val density = this.extra as MeasureScope
                val y = this.secondary as List<Int>
                val scope = argument as Placeable.PlacementScope
                val count = placeables.size
                for (i in 0 until count) {
                    val row = placeables[i]
                    val itemCount = row.size
                    val widths = IntArray(itemCount)
                    for (j in 0 until itemCount) {
                        // Example: at density 2.625, 8dp rounds to 21px, so items 40px and 60px
                        // wide give sizes 61 and 60 and a 121px block to centre.
                        val base = row[j].width
                        // every item except the last one gets an 8dp gap after it
                        widths[j] = if (j < row.size - 1)
                            base + density.run { 8.dp.roundToPx() }
                        else
                            base
                    }
                    val xs = IntArray(itemCount)
                    // placeCenter writes each item's x into xs. The gap is folded into an item's
                    // size, so it only shifts the next item and never the item itself.
                    Arrangement.placeCenter(this.id, widths, xs, false)
                    for (j in row.indices) {
                        with(scope) { row[j].place(xs[j], y[i]) }
                    }
                }
                return Unit
            }
            // Runs once the contacts have arrived. It caches them on the use case, so a later
            // apply that sees a non-empty array skips the fetch, then publishes the created count
            // through the shared IntRef for the caller's completion check.
            1 -> {
                val receiver = this.primary as CreateWarningNotificationUseCase
                val creators = this.secondary as Set<*>
                val countHolder = this.extra as Ref.IntRef
                val contacts = argument as Array<Contact>
                receiver.contacts = contacts
                val pair = receiver.createNotifications(creators as LinkedHashSet<AllWarningSeverityModel>, this.id)
                countHolder.element = pair.first
                return pair.second
            }
            2 -> {
                val receiver = this.primary as DailyForecastDataUseCase
                val forecastTypes = this.secondary as Array<ForecastType>
                val cityName = this.extra as String
                val units = argument as Units
                // id is passed as the first argument of fetchForecast, together with the forecast
                // types, the city name and the emitted units.
                return receiver.remoteRepository.fetchForecast(this.id, forecastTypes, cityName, units)
            }
            3 -> {
                val receiver = this.primary as FetchRiverStationGraphsUseCase
                val startTime = this.secondary as Int?
                val graphKey = this.extra as String
                val units = argument as Units
                // Only the river height unit is taken from the emitted Units. The fetch result is
                // converted with toObservable so it fits an Observable chain.
                return receiver.remoteRepository.fetchRiverLevel(
                    this.id, units.riverHeight, startTime, graphKey
                ).toObservable()
            }
            4 -> {
                val receiver = this.primary as RadarWidgetWorker
                val entries = this.secondary as List<*>
                val bitmapAndTime = this.extra as RadarInfo
                val size = argument as SizeFCompat
                // The worker chooses the layout from the current size and the list of entries, and
                // the layout decides both the RemoteViews and the info text format below.
                val layoutId = receiver.getLayoutId(size, entries as List<SizeFCompat>)
                receiver.remoteViews = RemoteViews(
                    receiver.context.getPackageName(),
                    layoutId
                )
                val views = receiver.remoteViews
                val context = receiver.context
                val clickIntent = Intent(context, RadarWidget::class.java)
                clickIntent.action = "widget_click"
                // The click goes to RadarWidget as a broadcast with action "widget_click". Because
                // the request code is 0 and the intent is the same, every call gets an equal
                // PendingIntent.
                val clickPendingIntent =
                    PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE)
                views.setOnClickPendingIntent(R.id.parent, clickPendingIntent)
                receiver.setWidgetBackground(this.id)
                // fails when the view helper has not been initialised yet
                receiver.viewHelper
                val root = receiver.remoteViews
                val time = bitmapAndTime.time
                // Hides informationView and shows dataParent, so the widget switches to the radar
                // image and its caption.
                root.setViewVisibility(R.id.informationView, View.INVISIBLE)
                root.setViewVisibility(R.id.dataParent, View.VISIBLE)
                root.setImageViewBitmap(R.id.staticMapImageView, bitmapAndTime.bitmap)
                // The 3x2 layout shows only the time, while every other layout prefixes the
                // station name, for example "Name - 10:30".
                val infoText = if (layoutId == R.layout.widget_radar_3x2) {
                    time
                } else {
                    "${bitmapAndTime.radarStationName} - $time"
                }
                root.setTextViewText(R.id.radarInfoTextView, infoText)
                root.setViewVisibility(R.id.radarInfoLayout, View.VISIBLE)
                // Returns the same RemoteViews object stored on the worker, now filled in.
                return receiver.remoteViews
            }
            5 -> {
                val receiver = this.primary as RemoteRepository
                val layers = this.secondary as Array<WeatherType>
                val graphTypes = this.extra as Array<GraphKeyType>
                val graph = argument as Info
                // The info is saved under the local repository's current version, widened to Long,
                // together with id, the layers and the graph types. Unit is returned because only
                // the side effect matters.
                receiver.localRepository.saveGraphInfo(
                    receiver.localRepository.getVersion().toLong(),
                    this.id,
                    layers,
                    graphTypes,
                    graph
                )
                return Unit
            }
            else -> {
                val receiver = this.primary as RemoteRepository
                val startTime = this.secondary as Int?
                val graphKey = this.extra as String
                val response = argument as RiverStationGraphsResponse
                // Any kind not handled above ends here and saves the river station graphs, with
                // the current version passed last.
                receiver.localRepository.saveRiverGraphs(
                    response.riverStationGraphs,
                    this.id,
                    startTime,
                    graphKey,
                    receiver.localRepository.getVersion().toLong()
                )
                return Unit
            }
        }
    }
}
