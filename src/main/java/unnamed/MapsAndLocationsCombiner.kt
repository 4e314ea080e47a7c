/*
 * Bundles unrelated two-argument operations into one function object whose branch is fixed by the
 * selector given at construction. The branches cover coroutine-context fold steps, pairing of
 * fetched results, mapping locations and maps into app result types, building a centered
 * indeterminate progress spinner, and forwarding ground-overlay property updates. Each call casts
 * its two arguments to whatever the chosen branch expects, so a caller must pair the selector with
 * matching argument types. Instances keep no state between calls, but the GraphResult branch
 * updates its argument in place instead of building a new value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.ui.geometry.Offset
import au.com.alnelin.common.base.ClosestLocationResult
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.ui.widgets.presetSizes
import au.com.alnelin.customweatheralert.ui.widgets.sizeValues
import au.com.alnelin.features.mapping.model.ExtendedMap
import au.com.alnelin.features.mapping.model.ExtendedOverlay
import au.com.alnelin.features.usecase.GraphResult
import com.google.maps.android.compose.GroundOverlayNode
import com.jalsalin.fuseappsdk.FuseSDK
import com.alnelin.api.client.Units
import com.alnelin.api.models.ClosestLocations
import com.alnelin.api.models.Location
import com.alnelin.api.models.maps.Map
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.WeatherStations
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CopyableThreadContextElement
import timber.log.Timber

/**
 * Two-argument function whose operation is picked by [selector].
 */
class MapsAndLocationsCombiner(private val selector: Int) : (Any?, Any?) -> Any {

    constructor(owner: Any?, selector: Int) :
            this(selector)

    /**
     * Each branch casts both arguments to the types it expects, so a selector paired with other
     * argument types throws ClassCastException, and a selector matching no listed value takes the
     * final branch.
     */
    override fun invoke(item1: Any?, item2: Any?): Any {
        when (selector) {
            // Fold step for adding a context element, in the manner of CoroutineContext.plus:
            // item1 is the accumulated context and item2 is the element being added.
            0 -> {
                val context = item1 as CoroutineContext
                val element: CoroutineContext.Element = item2 as CoroutineContext.Element
                // Dropping any element with the same key first makes the added element replace it
                // rather than sit beside it.
                var remaining = context.minusKey(element.key)
                // Adding to a context that held nothing, or only the same key, yields the bare
                // element.
                if (remaining == EmptyCoroutineContext) return element
                // Any ContinuationInterceptor is kept outermost. E.g. [Dispatcher, Job] plus Name
                // gives Combined(Combined(Job, Name), Dispatcher).
                val interceptor = remaining[ContinuationInterceptor] as ContinuationInterceptor?
                if (interceptor == null) return CombinedContext(remaining, element)
                remaining = remaining.minusKey(ContinuationInterceptor)
                // If the interceptor was all that was left, e.g. [Dispatcher] plus Job, the result
                // is Combined(Job, Dispatcher).
                return if (remaining == EmptyCoroutineContext) CombinedContext(element, interceptor)
                else CombinedContext(CombinedContext(remaining, element), interceptor)

            }
            // Fold step that turns true once any element is a CopyableThreadContextElement and
            // then stays true for the rest of the fold.
            1 -> {
                val found = item1 as Boolean
                val element: CoroutineContext.Element = item2 as CoroutineContext.Element
                return found || (element is CopyableThreadContextElement<*>)

            }
            // Fold step that adds each element to the accumulated context, substituting
            // copyForChild() for copyable thread-context elements so the child gets its own copy
            // rather than the parent's instance.
            2 -> {
                val context = item1 as CoroutineContext
                val element: CoroutineContext.Element = item2 as CoroutineContext.Element
                return if (element is CopyableThreadContextElement<*>) {
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }
            3 -> return true
            // Selectors 4 and 5 both return the two arguments unchanged as a Pair in argument
            // order, and differ only in the casts.
            4 -> {
                val areas = item1 as kotlin.collections.Map<*, *>
                val warnings = item2 as List<*>
                return Pair(areas, warnings)
            }
            5 -> {
                val stations = item1 as WeatherStations
                val entries = item2 as List<*>
                return Pair(stations,entries)
            }
            6 -> {
            }
            7 -> {
                throw NullPointerException()
            }
            8 -> {
                throw NullPointerException()
            }
            9 -> {
                throw NullPointerException()
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val locations = item1 as List<Nothing>
                val units = item2 as Units
                return ClosestLocationResult(locations, units)
            }
            11 -> {
                // Uses equals on item1, so two nulls compare equal and a null against a non-null
                // value is false.
                return item1 == item2
            }
            12 -> {
                val context = item1 as Context
                val progress = ProgressBar(context, null, android.R.attr.progressBarStyle)
                // 16 dp is converted with the system display metrics rather than the context's and
                // rounded up; at density 2.75 this gives 44 px on every side.
                val padding = ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().displayMetrics)).toInt()
                progress.setPadding(padding, padding, padding, padding)
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER
                progress.layoutParams = params
                progress.visibility = View.VISIBLE
                progress.isIndeterminate = true
                return progress
            }
            // When FuseSDK.m is null, neither call is made and the branch just returns Unit.
            13 -> {
                val isConnected = item1 as Boolean
                if (isConnected) {
                    val sharedDI = FuseSDK.m
                    if (sharedDI != null) {
                        sharedDI.b()
                    }
                } else {
                    val sharedDI = FuseSDK.m
                    if (sharedDI != null) {
                        sharedDI.a()
                    }
                }
            }
            // Builds a LocationInfo list with the given location first, followed by each general
            // location in order. Flags for the first entry come from its typeId being in
            // presetSizes and in sizeValues, and flags for the others come from an id match in the
            // swell and tides lists.
            14 -> {
                val closestLocations = item1 as ClosestLocations
                val location = item2 as Location
                val hasSwell = presetSizes.contains(location.typeId)
                val hasTides = sizeValues.contains(location.typeId)
                val currentLocationParent =
                    LocationInfo(
                        location.id.toString(),
                        BuilderHelpers.joinThreeStrings(location.name, ", ", location.state),
                        hasSwell,
                        hasTides
                    )
                val locationsResults = mutableListOf<LocationInfo>()
                try {
                    locationsResults.add(currentLocationParent)
                    for (generalLocation in closestLocations.general){
                        // Matching is by id only; e.g. a general location with id 7 found in tides
                        // but not in swell gets false for swell and true for tides.
                        val isSwell = closestLocations.swell.any {
                            val sameId = generalLocation.id == it.id
                            sameId }
                        val predicate = closestLocations.tides.any {
                            val sameId = generalLocation.id == it.id
                            sameId
                        }
                        val info: LocationInfo = LocationInfo(
                            generalLocation.id.toString(),
                            "${generalLocation.name}, ${generalLocation.state}",
                            isSwell,
                            predicate
                        )
                        locationsResults.add(info)
                    }

                } catch (e : Exception) {
                    // An exception stops the loop, and the list built so far is returned, so
                    // callers may get only the leading entries.
                    Timber.d("ClosestLocations mapToLocationInfoList failed with $e")}
                return locationsResults
            }
            // Wraps every map with a flag that is true only when its typeId is 5, and each of its
            // overlays gets that same flag. The result keeps the first map's id, so an empty array
            // throws.
            15, 16, 19 -> {
                val maps = item1 as Array<Map>
                val units = item2 as Units
                val extendedMaps: MutableList<ExtendedMap> = mutableListOf<ExtendedMap>()
                for (mainMap in maps) {
                    val extendedOverlays: MutableList<ExtendedOverlay> = mutableListOf<ExtendedOverlay>()
                    val isRadarTypeId = mainMap.typeId == 5
                    for (overlay in mainMap.overlays) {
                        extendedOverlays.add(ExtendedOverlay(overlay, isRadarTypeId))
                    }
                    extendedMaps.add(ExtendedMap(mainMap, isRadarTypeId, extendedOverlays.toTypedArray()))
                }
                return ExtendedMapsResult(extendedMaps.toTypedArray(), maps.get(0).id, units);
            }
            17 -> {
                // Takes the first map of each array; if either array is empty, the call throws.
                val firstMaps = item1 as Array<Map>
                val secondMaps = item2 as Array<Map>
                return arrayOf(firstMaps.get(0), secondMaps.get(0));
            }
            // Overlays from all maps are pooled by flag, whatever map they came from: each
            // typeId-5 overlay goes to the radar pool and every other overlay to the main pool.
            // E.g. maps [A type 1 with 2 overlays, B type 5 with 3] give [ExtendedMap(A, false, 2
            // overlays), ExtendedMap(B, true, 3 overlays)].
            18 -> {
                val maps = item1 as Array<Map>
                val units = item2 as Units
                val mainOverlays: MutableList<ExtendedOverlay> = mutableListOf<ExtendedOverlay>();
                val radarOverlays: MutableList<ExtendedOverlay> = mutableListOf<ExtendedOverlay>();
                for (mainMap in maps) {
                    val isRadarTypeId = mainMap.typeId == 5
                    for (overlay in mainMap.overlays) {
                        val extendedOverlay = ExtendedOverlay(overlay, isRadarTypeId)
                        if (isRadarTypeId) {
                            radarOverlays.add(extendedOverlay)
                        } else {
                            mainOverlays.add(extendedOverlay)
                        }
                    }
                }
                val mainMapExtendedOverlay: ExtendedMap = ExtendedMap(maps.get(0), false, mainOverlays.toTypedArray());
                // The second map is optional; with a single map only the main entry is returned
                // and the radar pool is not included.
                val radarMap: Map? = maps.getOrNull(1)
                val extendedMaps = if (radarMap != null) {
                    val radarMapExtendedOverlay: ExtendedMap = ExtendedMap(radarMap, true, radarOverlays.toTypedArray())
                    arrayOf(mainMapExtendedOverlay, radarMapExtendedOverlay)
                } else {
                    arrayOf(mainMapExtendedOverlay)
                }
                return ExtendedMapsResult(extendedMaps, maps.get(0).id, units);
            }
            20, 22 -> {
                val weather = item1 as Weather
                val stations = item2 as WeatherStations
                return GraphResult(weather, stations);
            }
            // Sets units on the GraphResult it was given and returns that same instance rather
            // than a copy.
            21, 23 -> {
                val result = item1 as GraphResult
                val units = item2 as Units
                result.units = units
                return result
            }
            // Selectors 24 to 28 and every unlisted selector pass the node and the value to the
            // corresponding helper and return its result.
            24 -> return com.google.maps.android.compose.k(item1 as GroundOverlayNode,item2)
            25 -> return com.google.maps.android.compose.j(item1 as GroundOverlayNode,item2 as Float)
            26 -> return com.google.maps.android.compose.f(item1 as GroundOverlayNode, item2 as Boolean)
            27 -> return com.google.maps.android.compose.h(item1 as GroundOverlayNode,item2 as Float)
            28 -> return com.google.maps.android.compose.i(item1 as GroundOverlayNode, item2 as Offset)
            else -> return com.google.maps.android.compose.m(item1 as GroundOverlayNode, item2 as Function1<*, *>)
        }
        // Reached only by selectors 6 and 13, since every other branch returns or throws.
        return Unit
    }
}
