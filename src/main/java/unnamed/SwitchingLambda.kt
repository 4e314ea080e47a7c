/*
 * Packs many small callbacks into one Function1. The integer kind is fixed at construction, and
 * invoke uses it to pick which body runs on its single argument. The bodies cover several jobs:
 * reporting a failed custom alert, rewriting graph plot ids, calling remote and local
 * repositories, pruning push notification rows, editing a text field buffer, prefetch and scroll
 * placement, pruning a recompose scope's tracked instances, and rebuilding RemoteViews for each
 * home screen widget. first and second are cast back to the types each body expects. A caller must
 * pair each kind with captures of those types, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.core.util.SizeFCompat
import androidx.sqlite.SQLiteConnection

import au.com.alnelin.R
import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.db.PushNotificationsDao_Impl
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker
import au.com.alnelin.features.mapping.MappingPresenter
import au.com.alnelin.features.mapping.usecase.GetMapInformationUseCase
import au.com.alnelin.features.usecase.DisableAllNotificationUseCase
import au.com.alnelin.features.usecase.MapInfoParams
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.moon.MoonWidgetWorker
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.radar.RadarWidgetWorker
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.sun.SunWidgetWorker
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.swell.SwellWidgetWorker
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.tides.TidesWidgetWorker
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.uv.UvWidgetWorker
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidget
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker
import au.com.alnelin.features.widget.wind.WindWidget
import au.com.alnelin.features.widget.wind.WindWidgetWorker

import com.alnelin.api.client.Units
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Info
import com.alnelin.api.models.weather.WeatherStations
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider

import io.reactivex.Observable
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable

import java.util.Date
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import timber.log.Timber

// Holds the captured values of several small lambdas; [kind] selects which body runs.
class SwitchingLambda : Function1<Any?, Any?> {

    /**
     * Kinds 0 to 21 each have their own body, and any other value, negative ones included, runs
     * the wind widget body in the else branch.
     */
    @JvmField val kind: Int
    /**
     * Its meaning depends on kind: a database id in kind 1, a list position in kind 7, a row limit
     * in kind 9, a cursor offset in kind 4, a scroll cap in kind 15 and a background setting in
     * the widget bodies.
     */
    @JvmField val intArg: Int
    /**
     * Both captures are typed Any? so one class can hold every capture, which means a wrong type
     * only shows up as a cast failure when invoke runs.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(category: String, limit: Int, dao: PushNotificationsDao_Impl, date: Date) {
        // Fixes kind 9, the push notification pruning body: category is the bound category, limit
        // the row count and date the cutoff.
        kind = 9
        first = category
        intArg = limit
        second = date
    }

    /**
     * This overload and the next differ only in where the Int sits among the arguments. Both let
     * the caller choose any kind.
     */
    constructor(first: Any?, intArg: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.intArg = intArg
        this.second = second
    }

    constructor(first: Any?, second: Any?, intArg: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.intArg = intArg
    }

    /**
     * Fixes kind 2 and keeps the ObjectRef itself, so the id sent is whatever fcmIdRef.element
     * holds when invoke runs, not when this object is built.
     */
    constructor(intArg: Int, useCase: DisableAllNotificationUseCase, fcmIdRef: Ref.ObjectRef<String>) {
        kind = 2
        this.intArg = intArg
        first = useCase
        second = fcmIdRef
    }

    /**
     * Returns the selected body's result: Unit for side-effect bodies, Observable.just(true) for
     * kind 1, the repository result for kinds 2, 3 and 6, and the rebuilt RemoteViews for the
     * widget bodies.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = first as CustomWeatherAlertListViewModel
                val response = second as CustomWeatherAlertNotificationResponse
                // Kind 0 is an error handler, so arg is the Throwable from the failed create call.
                val error = arg as Throwable
                // postValue hands values over to the main thread, so this handler may run on any
                // thread.
                viewModel.stateLiveData.postValue(ViewStates.Failed(error))
                // Publishes intArg together with the response that was being created.
                viewModel.toggleLiveData.postValue(Pair(intArg, response))
                val forest = Timber.Forest
                // A Timber tag applies only to the next log call, so it must come directly before
                // e.
                forest.tag("CustomWeatherAlertListViewModel")
                forest.e("createCustomAlert failed with ${error.localizedMessage}")
                Unit
            }

            1 -> {
                val worker = first as DefaultGraphLocationChangeWorker
                // This map lives as long as this instance and is shared by every invoke. Per plot
                // name, it records the station ids already handed out, so later configs get a
                // different station.
                val intermediatePlotUrls = second as LinkedHashMap<String, List<Any?>>
                val obj = arg as Pair<WeatherStations, List<DefaultGraphConfiguration>>
                val station = obj.first
                val configs = obj.second

                // One builder serves every config and is cleared at the start of each.
                val plotUrlBuilder = StringBuilder()
                configs.forEach { config ->
                    plotUrlBuilder.setLength(0)
                    // Decides whether a "|" separator goes before the next id.
                    var firstPlot = true
                    // Ids without ":" are copied unchanged. Ids with ":" are rebuilt from station
                    // data, using only the text before the first ":" as the plot name.
                    config.graphPlotIds.split("|").forEach { plotId ->
                        if (!plotId.contains(":")) {
                            if (firstPlot) {
                                plotUrlBuilder.append(plotId) // first element.
                                firstPlot = false
                            } else {
                                plotUrlBuilder.append("|").append(plotId) // concat with |
                            }
                        } else {
                            val plotName = plotId.split(":")[0]
                            // "rainfall" and "rainfallprobability" both read station.rainfall but
                            // are tracked under separate map keys. Unknown names give null.
                            val observationList: List<ObservationalGraphProvider>? = when (plotName) {
                                "pressure" -> station.pressure
                                "apparent-temperature" -> station.apparentTemperature
                                "wind-gust" -> station.windGust
                                "wind" -> station.wind
                                "cloud" -> station.cloud
                                "rainfall" -> station.rainfall
                                "rainfallprobability" -> station.rainfall
                                "temperature" -> station.temperature
                                "humidity" -> station.humidity
                                "dewpoint" -> station.dewpoint
                                "delta-t" -> station.deltaT
                                else -> null
                            }
                            // Sorting by id makes the station chosen for a plot repeatable for the
                            // same data.
                            val orderedObservations = observationList?.sortedBy { it.id }

                            // A null list and an empty list both fall to the ":-1" branch.
                            if (orderedObservations?.isNotEmpty() == true) {
                                //check if map contain same key and then appending data.
                                if (intermediatePlotUrls.containsKey(plotName)) {
                                    // Trace: ids [5, 3] sort to [3, 5]. The first config asking
                                    // for temperature gets "temperature:3" and the map holds [3].
                                    // The next gets "temperature:5" and the map holds [3, 5]. A
                                    // third finds every id used and appends nothing for that plot.
                                    val newStationList = intermediatePlotUrls[plotName] ?: emptyList()
                                    for (i in orderedObservations) {
                                        if (!newStationList.contains(i.id)) {
                                            intermediatePlotUrls[plotName] = newStationList + i.id
                                            if (firstPlot) {
                                                plotUrlBuilder.append("$plotName:${i.id}") // first element.
                                                firstPlot = false
                                            } else {
                                                plotUrlBuilder.append("|").append("$plotName:${i.id}") // concat with |
                                            }
                                            // Stops at the first unused id, so each plot takes at
                                            // most one station.
                                            break
                                        }
                                    }
                                } else {
                                    // The first request for this plot name takes the lowest id and
                                    // starts its list in the map.
                                    intermediatePlotUrls[plotName] = listOf(orderedObservations.first().id)
                                    if (firstPlot) {
                                        firstPlot = false
                                        plotUrlBuilder.append("$plotName:${orderedObservations.first().id}") // first element.
                                    } else {
                                        plotUrlBuilder.append("|").append("$plotName:${orderedObservations.first().id}") // concat with |
                                    }
                                }
                            } else {
                                // With no data the plot stays in the string with a -1 id, e.g.
                                // "wind:-1".
                                val emptyPlotId = plotName + ":-1"
                                if (firstPlot) {
                                    firstPlot = false
                                    plotUrlBuilder.append(emptyPlotId) // first element.
                                } else {
                                    plotUrlBuilder.append("|").append(emptyPlotId) // concat with |
                                }
                            }
                        }
                    }

                    // Each rewritten config is saved with _id set to intArg and the current
                    // location name, which is null when there is no current location.
                    worker.databaseRepository.saveDefaultGraphConfig(
                        config.copy(graphPlotIds = plotUrlBuilder.toString(), locationName = worker.locationProvider.currentLocation?.name, _id = intArg)
                    )
                }
                // Emitted only after the loop has saved every config; an exception in the loop
                // propagates before this line.
                Observable.just(true)
            }

            2 -> {
                val useCase = first as DisableAllNotificationUseCase
                val fcmIdRef = second as Ref.ObjectRef<String>
                val notifications = arg as List<Nothing>
                // Wraps the notification list from arg with intArg, leaving the third field null.
                val access = NotificationAccess(notifications, intArg, null)
                // Converts the repository result into an Observable for the caller's stream.
                useCase.remoteRepository.submitNotificationAccess(fcmIdRef.element, access).toObservable()
            }

            3 -> {
                val useCase = first as GetMapInformationUseCase
                val params = second as MapInfoParams
                // Only the units arrive at call time; the id and map types were captured.
                val units = arg as Units
                // intArg is sent as the first argument; the other optional arguments are left
                // empty or null.
                val weatherInfo = useCase.remoteRepository.fetchWeatherDetails(
                    intArg, emptyArray(), params.mapTypes.toTypedArray(), null, units, null, emptyArray()
                )
                weatherInfo
            }

            4 -> {
                // Replaces part of the buffer with finalText, then places a collapsed selection.
                // second is the list passed to buffer.c for the inserted span.
                val finalText = first as String
                val finalInteractions = second as List<Nothing>
                val buffer = arg as TextFieldBuffer

                // When buffer.e is non-null, the replaced range comes from it; otherwise it comes
                // from buffer.d.
                val composition = buffer.e
                if (composition != null) {
                    // Two ints are packed in one Long: the high 32 bits give the start and the low
                    // 32 bits the end, e.g. 0x0000000300000007 yields 3 and 7.
                    val packed = composition.a
                    val compositionStart = (packed shr 32).toInt()
                    val compositionEnd = (packed and 0xffffffffL).toInt()

                    ImeEditCommand_androidKt.b(buffer, compositionStart, compositionEnd, finalText)

                    // An empty finalText skips buffer.c, which would otherwise get a zero-length
                    // span.
                    if (finalText.isNotEmpty()) {
                        buffer.c(compositionStart, compositionStart + finalText.length, finalInteractions)
                    }
                } else {
                    val sl = TextRange.g(buffer.d)
                    val el = TextRange.f(buffer.d)

                    ImeEditCommand_androidKt.b(buffer, sl, el, finalText)

                    if (finalText.isNotEmpty()) {
                        buffer.c(sl, sl + finalText.length, finalInteractions)
                    }
                }
                // The cursor base is read from buffer.d after the replacement above.
                val cursor = TextRange.g(buffer.d)
                // A positive intArg moves intArg - 1 past the base; otherwise the base moves back
                // by finalText.length and then by intArg. With base 10 and "abc": intArg 1 gives
                // 10, 2 gives 11, 0 gives 7, -2 gives 5.
                val newCursorPos = if (intArg > 0) {
                    cursor + intArg - 1
                } else {
                    cursor + intArg - finalText.length
                }.coerceIn(0, buffer.b.length)
                buffer.e(TextRangeKt.a(newCursorPos, newCursorPos))
                Unit
            }

            5 -> {
                // When the callback is null, the body does nothing and returns Unit.
                val onPrefetchResult = first as Function1<Any?, Any?>?
                val result = second as LazyListMeasureResult
                val scope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                if (onPrefetchResult != null) {
                    // Calls scope.b for every index from 0 to scope.a() - 1 before the callback
                    // runs.
                    repeat(scope.a()) { i ->
                        if (result.o == Orientation.Vertical) {
                            scope.b(i)
                        } else {
                            scope.b(i)
                        }
                    }
                    // The callback receives a newly created LazyListPrefetchResultScopeImpl.
                    onPrefetchResult.invoke(LazyListPrefetchResultScopeImpl())
                }
                Unit
            }

            6 -> {
                val presenter = first as MappingPresenter
                val forecastParam = second as String
                val recordId = arg as String
                val useCase = presenter.forecastLogDataUseCase
                // The fetch gets the record id from arg, the captured intArg and the captured
                // forecastParam, in that order.
                val triple = Triple(recordId, intArg, forecastParam)
                val create = useCase.remoteRepository.fetchRecord(triple.first, triple.second, triple.third)
                val storeLambda = CapturedLambda(useCase, 24)
                val mapper = LambdaAdapter(storeLambda, 4)
                // SingleFlatMapObservable subscribes to the fetched Single and, on success,
                // switches to the Observable that the mapper returns for the value; an error is
                // passed downstream without calling the mapper.
                SingleFlatMapObservable(create, mapper)
            }

            7 -> {
                val viewModel = first as CameraViewModel
                val onCameraSelected = second as Function1<Any?, Any?>
                // intArg must be a valid position in the copied list.
                val cameraItem = viewModel.copyCameraItems()[intArg] as CameraUiModel
                // The callback receives the item's own index field, which need not equal intArg.
                onCameraSelected.invoke(cameraItem.index)
                Unit
            }

            8 -> {
                val worker = first as MoonWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                // In each widget body, arg is the widget size and is combined with the captured
                // list to pick a layout.
                val layoutId = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                // A fresh RemoteViews replaces the worker's previous one, dropping anything set on
                // it. That is why the click handler is attached again below.
                worker.remoteViews = RemoteViews(context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(context, MoonWidget::class.java).apply {
                    action = "widget_click"
                }
                // With request code 0 and the same explicit intent and action, each call resolves
                // to the same pending broadcast for this widget class.
                val pending = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pending)
                // The background is applied from intArg after the click handler is set.
                worker.updateBackground(intArg)
                // Returns the worker's RemoteViews as they stand after the background update.
                worker.remoteViews
            }

            9 -> {
                val categoryName = first as String
                val expiryDate = second as Date
                val conn = arg as SQLiteConnection
                // Keeps the newest intArg rows of the category by alternate_date. Every other row
                // with create_date before the cutoff is deleted; the outer condition does not
                // filter by category. E.g. limit 2, where the newest two have create_date 100 and
                // 90: older rows except those two go.
                val query = """DELETE FROM push_notification WHERE create_date NOT IN (SELECT create_date FROM push_notification WHERE category = ? ORDER BY alternate_date DESC LIMIT ?) AND create_date < ?"""
                // use closes the statement even if step throws.
                conn.prepare(query).use { statement ->
                    statement.bindText(1, categoryName)
                    statement.bindLong(2, intArg.toLong())
                    // The cutoff is bound as Date.time milliseconds, so create_date must be stored
                    // in the same unit for the comparison to hold.
                    statement.bindLong(3, expiryDate.time)
                    statement.step()
                }
                Unit
            }

            10 -> {
                // Same steps as kind 8, but for the radar widget.
                val worker = first as RadarWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layoutId = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layoutId)
                // Unlike the other widget bodies, the background is set before the click handler,
                // through setWidgetBackground.
                worker.setWidgetBackground(intArg)
                val views = worker.remoteViews
                val intent = Intent(context, RadarWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.remoteViews
            }

            11 -> {
                val worker = first as RainfallWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                // Same steps as kind 8 for the rainfall widget, with the layout from
                // getLayoutResId.
                val layoutId = worker.getLayoutResId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(context, RainfallWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            12 -> {
                val scope = first as RecomposeScopeImpl
                val instances = second as MutableObjectIntMap<Any?>
                val composition = arg as Composition
                // Runs only when scope.e equals the captured intArg, the captured map equals
                // scope.f and the composition is a CompositionImpl. Otherwise it returns Unit and
                // changes nothing.
                if (scope.e == intArg && instances == scope.f && composition is CompositionImpl) {
                    // Walks the map's slot groups and drops every entry recorded with another token
                    val metadata = instances.a
                    // With fewer than two entries in instances.a, lastIndex is negative and no
                    // group is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // This mask test lets a whole group be skipped without visiting its
                            // eight slots.
                            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // slotCount is 8 for groups before lastIndex and 7 at lastIndex.
                                // Before it, groupIndex - lastIndex is negative, so its inverse
                                // has a clear sign bit and shifts to 0; at lastIndex the
                                // difference is 0, its inverse is -1 and shifts to 1.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotOffset in 0 until slotCount) {
                                    // Only slots whose current low byte is below 128 are read.
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot index is group times 8 plus offset, e.g. group 2,
                                        // offset 5 gives 21. The same index is used for
                                        // instances.b and instances.c.
                                        val realIndex = (groupIndex shl 3) + slotOffset
                                        val instance = instances.b[realIndex]
                                        // An entry is dropped when the int stored for it differs
                                        // from intArg.
                                        val remove = instances.c[realIndex] != intArg
                                        if (remove) {
                                            val observations = composition.g
                                            ScopeMap.c(observations, instance, scope)
                                            if (instance is DerivedState<*>) {
                                                // For a DerivedState, ScopeMap.d on composition.j
                                                // runs only when observations.c returns false.
                                                // scope.g, if present, then gets l called either
                                                // way.
                                                if (!observations.c(instance)) {
                                                    ScopeMap.d(composition.j, instance)
                                                }
                                                scope.g?.l(instance)
                                            }
                                        }
                                        if (remove) {
                                            // The map entry itself is removed last, by its slot
                                            // index.
                                            instances.f(realIndex)
                                        }
                                    }
                                    // Brings the next slot's byte into the low position for the
                                    // test above.
                                    slot = slot shr 8
                                }
                                // Only the lastIndex group has fewer than 8 slots, so finishing it
                                // ends the scan.
                                if (slotCount != 8) {
                                    return Unit
                                }
                            }
                            if (groupIndex == lastIndex) {
                                return Unit
                            }
                            groupIndex++
                        }
                    }
                }
                Unit
            }

            13 -> {
                val repository = first as RemoteRepository
                val units = second as Units
                val stations = arg as WeatherStations
                val localRepository = repository.localRepository
                // Saves the stations from arg under the local repository's current version,
                // widened to Long, together with intArg.
                localRepository.saveWeatherStations(localRepository.getVersion().toLong(), intArg, stations, units)
                Unit
            }

            14 -> {
                val repository = first as RemoteRepository
                val types = second as Array<WeatherType>
                val info = arg as Info
                val localRepository = repository.localRepository
                // Same pattern as kind 13, saving the Info from arg with the captured types.
                localRepository.saveWeatherInfo(localRepository.getVersion().toLong(), intArg, types, info)
                Unit
            }

            15 -> {
                val node = first as ScrollNode
                val placeable = second as Placeable
                val scope = arg as Placeable.PlacementScope
                // The scroll value is read from node.o.a, with negative values treated as 0.
                val scroll = (node.o.a as SnapshotMutableIntStateImpl).intValue.coerceAtLeast(0)
                // The offset is the scroll capped at intArg and negated: scroll 300 with intArg
                // 200 gives -200, and scroll 50 gives -50.
                val side = -scroll.coerceAtMost(intArg)
                // node.p picks the axis: true moves the placeable along y, false along x.
                val x = if (node.p) 0 else side
                val y = if (node.p) side else 0
                // scope.a is true only for the placement call and is reset right after it.
                scope.a = true
                Placeable.PlacementScope.r(scope, placeable, x, y, null, 12)
                scope.a = false
                Unit
            }

            16 -> {
                // Same steps as kind 8, for the sun widget.
                val worker = first as SunWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, SunWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            17 -> {
                // Same steps as kind 8, for the swell widget.
                val worker = first as SwellWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, SwellWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            18 -> {
                // Same steps as kind 8, for the tides widget.
                val worker = first as TidesWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, TidesWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            19 -> {
                // Same steps as kind 8, for the UV widget.
                val worker = first as UvWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, UvWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            20 -> {
                // Same steps as kind 8, for the weekly forecast widget.
                val worker = first as WeatherWeeklyForecastWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, WeatherWeeklyForecastWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            21 -> {
                // Same steps as kind 8, for the weather widget.
                val worker = first as WeatherWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.getLayoutId(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, WeatherWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }

            else -> {
                // Reached for any kind not matched above, including negatives and values over 21.
                // The layout comes from selectLayout, and the other steps match kind 8.
                val worker = first as WindWidgetWorker
                val activityOptions = second as List<Nothing>
                val role = arg as SizeFCompat
                val layout = worker.selectLayout(role, activityOptions)
                val context = worker.context
                worker.remoteViews = RemoteViews(context.packageName, layout)
                val views = worker.remoteViews
                val intent = Intent(context, WindWidget::class.java).apply {
                    action = "widget_click"
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                worker.remoteViews
            }
        }
    }
}
