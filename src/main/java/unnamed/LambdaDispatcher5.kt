/*
 * Routes each call to one of thirty branches chosen by the constructor's kind. Each branch casts
 * its two captured values and the single argument to the types it expects. Most branches build Rx
 * streams for units, alerts, locations, maps and graphs. Others write through database adapters on
 * a supplied SQLite connection. The rest update Compose drawing, layout, semantics, map camera and
 * cluster state, or camera and widget view models. Effect-only branches return Unit and stream
 * branches return the Observable they built, so one class serves as both an Rx mapping function
 * and a plain callback; a kind paired with the wrong types fails with ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.sqlite.SQLiteConnection

import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase
import au.com.alnelin.db.GraphConfigurationDao_Impl
import au.com.alnelin.db.MapConfigurationDao_Impl
import au.com.alnelin.db.MeasurementPreferences
import au.com.alnelin.db.MeasurementPrefsDao_Impl
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.mapping.MappingPresenter
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase
import au.com.alnelin.features.settings.measurement.MeasurementViewModel
import au.com.alnelin.features.usecase.ForecastRegionalRadarParams
import au.com.alnelin.features.usecase.GraphDataUseCase
import au.com.alnelin.features.usecase.GraphRequestParam
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase
import au.com.alnelin.features.widget.location.LocationEntity
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment
import au.com.alnelin.inlinemaps.ui.`InlineMapsFragment$loadStaticMapImageFromNetwork$1`

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.compose.CameraPositionState
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import com.inmobi.media.gk
import com.alnelin.api.client.Units
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.maps.Map

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

import kotlinx.coroutines.android.HandlerContext

import timber.log.Timber

/**
 * The meaning of first and second changes with kind, so every creator must supply exactly the
 * types its branch casts to; nothing validates them beyond the casts.
 */
class LambdaDispatcher5(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Kinds 0 to 28 have their own branch, and every other value, negative or above 28, falls
        // through to the final widget presenter branch.
        return when (kind) {
            0 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val observable = second as Observable<*>
                // The incoming Units is stored in the shared reference before the captured
                // Observable is handed back. A later step that reads the same reference, as branch
                // 1 does, therefore finds it filled.
                ref.element = p1 as Units
                observable
            }

            1 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val useCase = second as GetCustomAlertListUseCase
                val locationKey = p1 as String
                // An empty location key skips the remote call and emits one empty list, so
                // downstream receives a result instead of an error.
                if (locationKey.isNotEmpty()) {
                    // A null reference means no unit has been stored yet; the branch throws the
                    // same exception a lateinit read would.
                    val unit = ref.element
                        ?: throw UninitializedPropertyAccessException("lateinit property unit has not been initialized")
                    useCase.remoteRepository.fetchCustomAlerts(
                        locationKey,
                        (unit as Units).getUnitValues()
                    )
                        .toObservable()
                } else {
                    Observable.just(emptyList<Any>())
                }
            }

            2 -> {
                val useCase = first as GetOrFetchLocationUseCase
                val countryObs = second as Observable<Any?>
                val loc = p1 as LocationEntity
                // A location that carries an error skips the country lookup and continues with the
                // captured fallback observable.
                if (loc.error != null) {
                    countryObs
                } else {
                    // Otherwise the country code for the coordinates is produced through an
                    // emitter subscribed on the IO scheduler. Each result is then flat-mapped by a
                    // function capturing the use case, the location and the fallback observable.
                    Observable.create<String> { emitter ->
                        GetOrFetchLocationUseCase.fetchCountryCode(
                            useCase.application,
                            loc.latitude,
                            loc.longitude,
                            emitter
                        )
                    }
                        .subscribeOn(Schedulers.io())
                        .flatMap(FunctionDispatcher(LambdaDispatcher2(useCase, loc, countryObs, 18), 14))
                }
            }

            3 -> {
                val useCase = first as GetOrFetchLocationUseCase
                val loc = second as LocationEntity
                val unitLoc = p1 as Units
                // Stations are searched within the distance from the unit settings. The second
                // mapper runs through doAfterSuccess, so it sees each success after downstream has
                // been given it.
                useCase.remoteRepository.fetchNearbyStations(loc.latitude, loc.longitude, unitLoc.distance)
                    .map(FunctionDispatcher(LocationMapper(useCase, 1), 10))
                    .doAfterSuccess(FunctionDispatcher(LocationMapper(useCase, 0), 11))
                    .toObservable()
            }

            4 -> {
                val useCase = first as GetRegionalRadarAndForecastRegionalRadarUseCase
                val params = second as ForecastRegionalRadarParams
                val extendedMaps = p1 as Array<Map>
                // Only the first map's id serves as provider id, so an empty array throws here.
                val provId = extendedMaps[0].id
                val force = params.isForce
                val mapTypes = arrayOf(MapType.FORECAST_REGIONAL_RADAR)
                // A zero or negative id produces an error Maybe and no repository call is made.
                val dbMapsMaybe = if (provId <= 0) {
                    Maybe.error<Any>(Exception("Invalid map provider id"))
                } else {
                    val fetchMaybe = useCase.remoteRepository.fetchMapsById(provId, mapTypes, 0)
                        .map(FunctionDispatcher(MultiFunction(14), 21))
                        .toMaybe()
                    val localMaybe = useCase.localRepository.getMapsById(provId, mapTypes, 0)
                        .map(FunctionDispatcher(MultiFunction(15), 22))
                    // Cached maps are used unless a refresh is forced or the cache is empty
                    if (force) fetchMaybe else localMaybe.switchIfEmpty(fetchMaybe)
                }
                // Whichever source supplied the maps, each emission passes through a function that
                // also captures the original array.
                dbMapsMaybe.toObservable()
                    .map(FunctionDispatcher(SwitchingFunction12(extendedMaps, 26), 26))
            }

            5 -> {
                // Runs the captured statement text through the DAO's static helper on the
                // connection passed in.
                GraphConfigurationDao_Impl.runStatement(
                    first as GraphConfigurationDao_Impl,
                    second as String, p1 as SQLiteConnection
                )
                Unit
            }

            6 -> {
                (first as GraphConfigurationDao_Impl).insertionAdapter.c(
                    p1 as SQLiteConnection,
                    second as ArrayList<*>
                )
                Unit
            }

            7 -> {
                val useCase = first as GraphDataUseCase
                val param = second as GraphRequestParam
                // Graphs are fetched for the captured request's location id, using the units
                // passed in.
                useCase.repository.fetchGraphs(param.location.id, p1 as Units).toObservable()
            }

            8 -> {
                (first as HandlerContext).handler.removeCallbacks(second as HandlerRunnable)
                Unit
            }

            9 -> {
                // Called once per regex match, this keeps the first match's start and moves the
                // end past each later match, returning an empty replacement. Example: with both
                // refs at -1, matches at 2..4 and 8..9 leave start 2 and end 10, the exclusive end
                // of the last match.
                val startIndex = first as Ref.IntRef
                val endIndex = second as Ref.IntRef
                val result = p1 as MatchResult
                if (startIndex.element == -1) {
                    startIndex.element = result.range.first
                }
                endIndex.element = result.range.last + 1
                ""
            }

            // These three branches differ only in the second value, which is an ad info, a request
            // status or a gk. Each forwards the captured Hc, that value and the native ad to a
            // static overload.
            10 -> Hc.a(
                this.first as Hc, second as AdMetaInfo, p1 as InMobiNative
            )

            11 -> Hc.a(
                this.first as Hc, second as InMobiAdRequestStatus, p1 as InMobiNative,
            )

            12 -> Hc.a(
                this.first as Hc, second as gk,
                p1 as InMobiNative,
            )

            13 -> {
                val path = this.first as AndroidPath
                val indicatorNode = second as IndicatorLineNode
                val drawScope = p1 as ContentDrawScope
                // Content is drawn first, so the path painted afterwards lies on top of it in the
                // solid color read from the node.
                drawScope.drawContent()
                val color = indicatorNode.y.d() as Color
                drawScope.drawPath(path, SolidColor(color))
                Unit
            }

            14 -> {
                val transition = first as InfiniteTransition
                val state = second as InfiniteTransition.TransitionAnimationState<*, *>
                // Registers the animation state with the transition and sets its boolean state to
                // true. It then returns the onDispose handle built from the same transition and
                // state.
                transition.a.b(state)
                val comp = transition.b as SnapshotMutableStateImpl<Boolean>
                comp.value = true
                `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(transition, state)
            }

            15 -> {
                val fragment = first as InlineMapsFragment
                val mapFile = second as File
                val fileExists = p1 as Boolean
                // A map image already on disk is loaded from the file. Otherwise it is fetched
                // over the network, tagged, and resized to the view size times the scale factors;
                // a 400 by 300 view at scale 2 asks for 800 by 600.
                if (fileExists) {
                    fragment.loadStaticMapFromFile(mapFile)
                } else {
                    Timber.tag("InlineMapsFragment")
                    // The tag set just before applies to this next log call.
                    Timber.d("loadStaticMapImageFromNetwork for size ${(fragment.viewWidth * fragment.scaleFactorX).toInt()} x ${(fragment.viewHeight * fragment.scaleFactorY).toInt()}")
                    fragment.getPicasso().load(fragment.buildStaticMapUrl())
                        .tag(fragment.staticMapTag)
                        .resize(
                            (fragment.viewWidth * fragment.scaleFactorX).toInt(),
                            (fragment.viewHeight * fragment.scaleFactorY).toInt()
                        )
                        .into(
                            fragment.binding.staticMapImageView,
                            `InlineMapsFragment$loadStaticMapImageFromNetwork$1`(fragment)
                        )
                }
                Unit
            }

            16 -> {
                val lineProvider = first as LazyGridSpanLayoutProvider
                val sizeProvider = second as LazyGridMeasuredLineProvider
                val lineIndex = p1 as Int
                // Produces, for one line, a pair of item index and constraints per span. The index
                // counts up by one from the line configuration's starting value, while the slot
                // offset grows by each span's size. Example: spans of 1, 2 and 1 starting at item
                // 5 give items 5, 6 and 7 with slot offsets 0, 1 and 3.
                val lineConfig = lineProvider.b(lineIndex)
                var currentIndex = lineConfig.a
                var startSlot = 0
                lineConfig.b.map { span ->
                    val s = span.a.toInt()
                    val index = currentIndex
                    val c = sizeProvider.a(startSlot, s)
                    currentIndex++
                    startSlot += s
                    index to Constraints(c)
                }
            }

            17 -> {
                val lineProvider = first as LazyGridMeasuredLineProvider
                val itemProvider = second as LazyGridMeasuredItemProvider
                val lineIndex = p1 as Int
                // The slot count comes from the line provider for this line index. That count and
                // a value computed from zero and the count are passed to the item provider with
                // the line index.
                val slotsPerLine = lineProvider.e.e(lineIndex)
                itemProvider.d(lineIndex, 0, slotsPerLine,
                    lineProvider.a(0, slotsPerLine), itemProvider.d)
            }

            18 -> {
                val placeables = first as ArrayList<Placeable>
                val offsets = second as IntArray
                val scope = p1 as Placeable.PlacementScope
                // The offsets array needs at least as many entries as the list; a shorter one
                // throws during the loop.
                for (i in 0 until placeables.size) {
                    Placeable.PlacementScope.o(scope, placeables[i], 0, offsets[i])
                }
                Unit
            }

            19 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val single = second as Single<*>
                val locationId = p1 as String
                // Saves the location id into the shared reference and returns the captured Single
                // unchanged, so later steps reading the reference see this id.
                ref.element = locationId
                single
            }

            20 -> {
                (first as MapConfigurationDao_Impl).insertionAdapter.c(
                    p1 as SQLiteConnection,
                    second as ArrayList<*>
                )
                Unit
            }

            21 -> {
                val presenter = first as MappingPresenter
                val mapTypes = second as MapType
                val extendedMapsResult = p1 as ExtendedMapsResult

                // For regional radar, the provider id is copied from the result once per map, each
                // time with the same value. With an empty list it is not touched at all.
                extendedMapsResult.maps.map {
                    when (mapTypes) {
                        MapType.REGIONAL_RADAR -> {
                            presenter.providerId = extendedMapsResult.providerId
                        }
                        else -> Unit
                    }
                }
                // The maps and details reach the view only if one is attached; otherwise they are
                // dropped.
                presenter.view?.showMaps(extendedMapsResult.maps, extendedMapsResult.details)
                Unit
            }

            22 -> {
                val boundsRef = first as LatLngBounds?
                val fallbackLatLng = second as LatLng?
                val cameraState = p1 as CameraPositionState
                // Bounds, when present, centre the camera at zoom 12. Otherwise the fallback point
                // is used at zoom 10 and must not be null.
                cameraState.position = when {
                    boundsRef != null -> {
                        CameraPosition.fromLatLngZoom(boundsRef.getCenter(), 12f)
                    }
                    else -> {
                        CameraPosition.fromLatLngZoom(fallbackLatLng!!, 10f)
                    }
                }
                Unit
            }

            23 -> {
                val clusterManagerState = first as MutableState<ClusterManager<*>?>
                val cameraState = second as CameraPositionState
                val clusterManager = p1 as ClusterManager<*>
                clusterManagerState.value = clusterManager
                val renderer = clusterManager.renderer
                val defaultRenderer = renderer as? DefaultClusterRenderer<*>
                val clusterRenderer = defaultRenderer
                val zoom = cameraState.position.zoom
                // At zoom 10 or closer no cluster can reach Int.MAX_VALUE items, so markers show
                // singly. Further out, two items form a cluster. Only a default renderer receives
                // the setting.
                val minClusterSize = if (zoom >= 10f) Int.MAX_VALUE else 2
                clusterRenderer?.setMinClusterSize(minClusterSize)
                Unit
            }

            24 -> {
                (first as MeasurementPrefsDao_Impl).insertionAdapter.d(
                    p1 as SQLiteConnection,
                    second as MeasurementPreferences
                )
                Unit
            }

            25 -> {
                val viewModel = first as MeasurementViewModel
                val locationIds = second as IntArray
                // Fetches data for the captured location ids using the units passed in.
                viewModel.repository.fetchByIdList(locationIds, p1 as Units).toObservable()
            }

            26 -> {
                val viewModel = first as CameraViewModel
                val showPicker = second as MutableState<Boolean>
                // A null date leaves the view model untouched, but the picker is hidden in every
                // case.
                val selectedDateMs = p1 as Long?
                if (selectedDateMs != null) {
                    val millis = selectedDateMs.toLong()
                    val customDateFlow = viewModel.refreshCounterFlow
                    // With no start time yet, the date is stored, the range text cleared, and the
                    // counter incremented and published so observers of the flow refresh.
                    if (viewModel.startTimeMillis == null) {
                        viewModel.startTimeMillis = millis
                        viewModel.timeRangeText = ""
                        viewModel.refreshCounter++
                        customDateFlow.value = viewModel.refreshCounter
                        viewModel.updateStorageEstimate()
                    } else if (viewModel.cameraItems.isEmpty()) {
                        viewModel.updateStorageEstimate()
                    } else {
                        val camera = viewModel.cameraItems[viewModel.selectedIndex] as CameraUiModel
                        val tz = camera.timeZone
                        val now = Calendar.getInstance(tz)
                        camera.cameraTypeId
                        // A missing window length counts as 30 seconds. The selected index must be
                        // valid for the camera list.
                        val maxDuration = (CollectionsKt.x(viewModel.getDurationOptions()) as Number).toInt()
                        val currentWindowSeconds = viewModel.windowSeconds ?: 30
                        // The requested end is the chosen day at the stored start hour and minute,
                        // in the camera's time zone, plus the window length; either value being
                        // null makes the !! throw. Example: 14:30 with 30 seconds gives 14:30:30
                        // that day.
                        val requestedEndCal = Calendar.getInstance(tz)
                        requestedEndCal.timeInMillis = millis
                        requestedEndCal[Calendar.HOUR_OF_DAY] = viewModel.startHour!!
                        requestedEndCal[Calendar.MINUTE] = viewModel.startMinute!!
                        requestedEndCal[Calendar.SECOND] = 0
                        requestedEndCal[Calendar.MILLISECOND] = 0
                        requestedEndCal.add(Calendar.SECOND, currentWindowSeconds)
                        // A window ending in the future is clamped to end now
                        if (requestedEndCal.after(now)) {
                            // Clamping sets the window to the largest option and moves the start
                            // back from now by that many seconds; a maximum of 3600 at 09:15 gives
                            // a start of 08:15.
                            viewModel.windowSeconds = maxDuration
                            viewModel.windowLabel = CameraViewModel.formatDuration(maxDuration)
                            val adjustedStart = Calendar.getInstance(tz)
                            adjustedStart.timeInMillis = now.timeInMillis
                            adjustedStart.add(Calendar.SECOND, -maxDuration)
                            viewModel.startHour = adjustedStart[Calendar.HOUR_OF_DAY]
                            viewModel.startMinute = adjustedStart[Calendar.MINUTE]
                        }
                        // After any clamping, the chosen date is stored and observers are
                        // refreshed exactly as when no start existed.
                        viewModel.startTimeMillis = millis
                        viewModel.timeRangeText = ""
                        viewModel.refreshCounter++
                        customDateFlow.value = viewModel.refreshCounter
                        viewModel.updateStorageEstimate()
                    }
                }
                showPicker.value = false
                Unit
            }

            27 -> {
                val sheetState = first as SheetState
                val animatable = second as Animatable<*, *>
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val offset = (sheetState.c.j as SnapshotMutableFloatStateImpl).floatValue
                // The height is the low 32 bits of the packed size, read as a float. A NaN offset
                // or height, or a zero height, leaves the layer unchanged, which also keeps the
                // division below from failing.
                val sheetHeight = Float.fromBits((graphicsLayerScope.e() and 0xFFFFFFFFL).toInt())
                if (!offset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val scale = (animatable.d() as Number).toFloat()
                    graphicsLayerScope.q(ModalBottomSheetKt.d(graphicsLayerScope, scale))
                    graphicsLayerScope.C(ModalBottomSheetKt.e(graphicsLayerScope, scale))
                    // The origin's vertical fraction is (offset + height) / height. For example,
                    // an offset of -100 and a height of 400 put it at 0.75.
                    graphicsLayerScope.P0(TransformOriginKt.a(0.5f, (offset + sheetHeight) / sheetHeight))
                }
                Unit
            }

            28 -> {
                val label = first as String
                val onClick = second as (() -> Any?)
                val semantics = p1 as SemanticsPropertyReceiver
                // Sets three semantics properties on the receiver, including the captured label
                // and an action that defers to the captured click callback.
                SemanticsPropertiesKt.r(semantics, 1.0f)
                SemanticsPropertiesKt.g(semantics, label)
                SemanticsPropertiesKt.c(semantics, DeferredInvoker(20, onClick))
                Unit
            }

            else -> {
                // Reached for every unmatched kind: the pair's weather and location, with the
                // captured list, go to the presenter's view if one is attached.
                val wp = first as MoonWidgetPresenter
                val data = second as List<*>
                val weather = p1 as Pair<WeatherResult, Location>
                wp.view?.showWeather(weather.first, data, weather.second)
                Unit
            }
        }
    }
}
