/*
 * Finishes setting up the mapping screen once the Google Map is ready, and every later step reads
 * the map back through `fragment.googleMap`. If `locationRef` holds a location, it adds markers
 * for the stored placemarks at that spot and moves the camera there. It then adds a tile overlay,
 * registers the listeners and adapters, and clears the old overlays. Next it fetches regional
 * radar maps, trying local storage before remote, and places the selected-location marker. Last,
 * it brings the scale and favourite-pin overlays in line with saved preferences and, if asked,
 * applies a raw map style.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import au.com.alnelin.R
import au.com.alnelin.common.map.PopupAdapter
import au.com.alnelin.common.utils.MapUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.MappingFragmentMaps
import au.com.alnelin.features.mapping.MappingFragmentMapsLocationSource
import au.com.alnelin.features.mapping.MappingFragmentMapsTileProvider
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Location
import com.alnelin.api.models.maps.Map
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MappingMapReadyCallback(private val fragment: MappingFragment,
    private val locationRef: Ref.ObjectRef<Location?>,
    private val applyMapStyle: Boolean,) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first because every later call goes through `fragment.googleMap` with safe calls;
        // if it were null, all of those calls would quietly do nothing.
        fragment.googleMap = googleMap

        // Set camera location
        locationRef.element?.let { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            val update = CameraUpdateFactory.newLatLng(latLng)

            // Add marker pin for the placemark at the selected location
            val allPlacemarks = fragment.presenter.databaseRepository.getItems()
            // Every stored placemark is checked by exact double equality of its placemark
            // coordinates against the location. The marker itself is placed at the separate marker
            // coordinates, which can differ from the placemark point.
            allPlacemarks.forEach { addPlacemark ->
                val (placemarkId, title, snippet, markerLatitude, markerLongitude, placemarkLatitude, placemarkLongitude) =
                    addPlacemark
                if (location.latitude == placemarkLatitude && location.longitude == placemarkLongitude) {
                    // The `!!` throws NullPointerException if a matching placemark has no marker
                    // latitude or longitude.
                    val addLatLng = LatLng(markerLatitude!!, markerLongitude!!)
                    val markerOptions = MarkerOptions()
                        .title(title)
                        .snippet(snippet)
                        .position(addLatLng)
                        .anchor(0.5f, 0.82f)
                        .infoWindowAnchor(0.5f, 0.32f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_user))
                        .draggable(true)
                    val marker = fragment.googleMap?.addMarker(
                        markerOptions
                    )
                    // The placemark id is stored as the marker tag, so a marker passed to a
                    // listener can be traced back to its placemark.
                    marker?.tag = placemarkId
                    MappingFragmentMaps.onMarkerBounce(marker)
                }
            }
            // `moveCamera` places the view at once, and `animateCamera` then targets the same
            // point over 1500 ms.
            fragment.googleMap?.moveCamera(update)
            fragment.googleMap?.animateCamera(update, 1500, null)
        }

        // Tile overlay drawn on top of the map
        val tileOverlayOptions =
            TileOverlayOptions().tileProvider(
                MappingFragmentMapsTileProvider(
                    512,
                    512
                )
            )
        val tileOverlay = fragment.googleMap?.addTileOverlay(tileOverlayOptions)
        // A z-index of 999 draws this tile overlay above any overlay with a lower z-index.
        tileOverlay?.zIndex = 999.0f

        // Map listeners and adapters
        fragment.googleMap?.setOnMarkerClickListener(MappingMapListener(fragment))
        fragment.googleMap?.setLocationSource(MappingFragmentMapsLocationSource(fragment))
        fragment.googleMap?.setInfoWindowAdapter(
            PopupAdapter().also { it.context = fragment }
        )

        // The my-location layer is only enabled with permission, since enabling it without
        // permission raises SecurityException. The built-in button stays hidden.
        if (hasLocationPermission(fragment)) {
            fragment.googleMap?.isMyLocationEnabled = true
            fragment.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        }
        // Bottom padding keeps map controls and the camera centre clear of
        // `fragment.bottomPadding` pixels at the bottom edge.
        fragment.googleMap?.setPadding(0, 0, 0, fragment.bottomPadding)
        fragment.googleMap?.isIndoorEnabled = false
        // Separate `MappingMapListener` instances serve marker clicks and camera changes.
        fragment.googleMap?.setOnCameraChangeListener(MappingMapListener(fragment))
        fragment.googleMap?.setOnInfoWindowClickListener(
            SwitchCallback(
                16,
                fragment,
                locationRef
            )
        )
        fragment.googleMap?.setOnMapLongClickListener(
            LongPressMarkerListener(
                fragment,
                locationRef
            )
        )
        fragment.googleMap?.setOnMapClickListener(MapClickDispatcher(fragment, 2))

        // If location available before map load, pass through
        fragment.locationProvider.location?.run {
            fragment.locationListener?.onLocationChanged(this)
        }

        // Clear existing overlays and markers
        val scaleOverlayType = fragment.overlayTypeA
        val satelliteOverlayType = fragment.overlayTypeB
        MapUtils.clearOverlays(satelliteOverlayType)
        MapUtils.clearOverlays(fragment.overlayTypeC)
        MapUtils.clearOverlays(fragment.overlayTypeD)
        fragment.markerOverlays.clear()

        // Fetch primary radar overlay for map and load stations
        val presenter = fragment.presenter
        // Radar maps are fetched only when the presenter has a selected location, while
        // `loadStations` runs either way.
        if (presenter.selectedLocation != null) {
            val getPrimaryRadarUseCase = presenter.getPrimaryRadarUseCase
            val mapTypes = arrayOf(MapType.REGIONAL_RADAR)
            val remoteMaps = getPrimaryRadarUseCase.remoteRepository.fetchMaps(mapTypes).toMaybe()
            @Suppress("UNCHECKED_CAST")
            val maps = (getPrimaryRadarUseCase.localRepository.findMapsByLocation(mapTypes, null, null) as Maybe<Array<Map>>).switchIfEmpty(remoteMaps)
            val databaseData = Utils.createDataSingle(getPrimaryRadarUseCase.databaseRepository).toMaybe()
            // `Maybe.zip` emits only when both the maps and the database data emit. If either
            // completes empty, nothing reaches the success consumer, and errors go to the error
            // consumer.
            val disposable = Maybe.zip(
                maps,
                databaseData,
                LambdaFunctionAdapter<Any>(RadarZipFunction(getPrimaryRadarUseCase, 16), 17)
            )
                .toObservable()
                .observeOn(presenter.scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ConsumerAdapter(PresenterCallback(presenter, 15), 10),
                    ErrorConsumerAdapter(16, ErrorLogger(8))
                )
            // Adding the subscription to the presenter's dispose bag ties its lifetime to that
            // bag.
            presenter.disposeBag.compositeDisposable.add(disposable)
        }
        fragment.presenter.loadStations()

        // The marker location is chosen in this order: the fragment's own location, then
        // `deviceLocationFallback` when `useDeviceLocation` is set, then the provider's last
        // location.
        var locationToShow: Location? = null
        if (fragment.getLocation() != null) {
            locationToShow = fragment.getLocation()
        } else if (fragment.useDeviceLocation) {
            locationToShow = fragment.deviceLocationFallback
        } else {
            locationToShow = fragment.locationProvider.lastLocation
        }
        locationToShow?.let {
            val latLng = LatLng(it.latitude, it.longitude)
            val markerOptions =
                MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .title(it.name)
                .infoWindowAnchor(0.5f, 0.21f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_selected))
            // `locationMarker` stays unchanged when no location is found, and becomes null if the
            // map is missing.
            fragment.locationMarker = fragment.googleMap?.addMarker(markerOptions)
        }

        val isMapScaleEnabled =
            fragment.preferenceService.getBoolean("mapScale", false)
        val isSatelliteEnabled =
            fragment.preferenceService.getBoolean("mapSatelliteFavourites", false)

        // The overlay is toggled only when the preference and the current visibility disagree. For
        // example, preference true with visibility false toggles it, while true with true leaves
        // it alone.
        if (isMapScaleEnabled && !MapUtils.visibility.get(scaleOverlayType) ||
            (!isMapScaleEnabled && MapUtils.visibility.get(scaleOverlayType))
        ) {
            fragment.toggleScaleOverlay()
        }

        // The same disagreement test drives the favourite pins from the satellite favourites
        // preference.
        if (isSatelliteEnabled && !MapUtils.visibility.get(satelliteOverlayType) ||
            (!isSatelliteEnabled && MapUtils.visibility.get(satelliteOverlayType))
        ) {
            fragment.toggleFavouritePins()
        }

        // Hide the status text
        fragment.binding.statusText.visibility = View.GONE

        fragment.onMenuVisibilityChanged(null)
        fragment.moveCameraToRegion()

        // Apply the custom styles to the map.
        if (applyMapStyle) {
            // A missing raw resource raises `Resources.NotFoundException`, which is logged, and
            // the map keeps its default style.
            try {
                fragment.googleMap
                    ?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            fragment,
                            R.raw.map_style
                        )
                    )
            } catch (e: Resources.NotFoundException) {
                Timber.e("Can't find style. Error: $e")
            }
        }
    }


}
