/*
 * Shows the marine locations nearest the current location, both on a map and in a list, for tides
 * or for swell as chosen by the arguments the companion factories set. onViewCreated embeds a map
 * fragment, scales the marker icons, sets up the list adapter and pads the list's bottom. Once the
 * map is ready, showSelectedLocation marks the current location and calls loadData, which asks the
 * presenter for the closest locations. The presenter answers through showLocations, which refills
 * the list, replaces every marker, maps each marker id to its location and frames the camera
 * around them. Tapping a marker's info window or a list row hands the current location, the chosen
 * one and a formatted message to the listener.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.map.PopupAdapter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.databinding.FragmentNoTidesOrSwellBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.alnelin.api.enums.SearchWeatherType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber


/**
 * Serves as the presenter's view: showLoading, showLocations, showError and hideLoading are the
 * calls it answers.
 */
@AndroidEntryPoint
class NoTidesOrSwellFragment : Hilt_NoTidesOrSwellFragment<NoTidesOrSwellFragment.INoTidesOrSwell>(), ClosestLocationView {

    /**
     * Re-declares the inherited hideLoading as public.
     */
    public override fun hideLoading() = super.hideLoading()

    /**
     * The type parameter carries the formatted dialog message built from dialogMessageResId, not a
     * weather type.
     */
    interface INoTidesOrSwell {
        fun onClosestLocations(locationFrom: Location, locationTo: Location, type: String?)
    }

    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var closestLocationPresenter: ClosestLocationPresenter
    /**
     * Stays null until getMapAsync delivers the map. While it is null, loadData returns at once
     * and showLocations only hides the progress bar.
     */
    var map: GoogleMap? = null

    /**
     * Assigned by NoTidesLocationSource when the map activates its location source.
     */
    var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    var adapter: MarineLocationListAdapter? = null
    /**
     * There is only one current-location marker: showSelectedLocation removes the old one before
     * adding its replacement.
     */
    var selectedMarker: Marker? = null
    /**
     * Holds the markers from the last showLocations, null results included, so they can all be
     * removed before the next batch is added.
     */
    val markers = mutableListOf<Marker?>()
    /**
     * Keyed by marker id, not by location id. The info-window click listener uses it to find the
     * location behind a tapped marker.
     */
    val markersByLocationId = mutableMapOf<String, Location>()

    /**
     * Both are scaled in onViewCreated, and showLocations reads them, so locations must not arrive
     * before that has run.
     */
    lateinit var favouriteIcon: Bitmap
    lateinit var markerIcon: Bitmap

    lateinit var binding: FragmentNoTidesOrSwellBinding

    /**
     * If the map is not ready, the data is dropped and only the progress bar is hidden.
     */
    override fun showLocations(units: String, data: List<Location>) {
        Timber.d("NoTidesOrSwellFragment :: showData()")

        binding.progress.visibility = View.INVISIBLE
        if (map != null) {
            // The adapter's list is refilled in place and sorted with FAVOURITE_COMPARATOR. An
            // empty result simply leaves the list cleared.
            adapter?.run {
                items.apply {
                    clear()
                    if (data.isNotEmpty()) {
                        addAll(data)
                        sortWith(Location.FAVOURITE_COMPARATOR)
                    }
                }
                this.units = units
                notifyDataSetChanged()
            }

            // Clear old marker/location info
            for (marker in markers) {
                // Every old marker is removed before new ones are added, so repeated loads do not
                // stack duplicates on the map.
                marker?.remove()
            }
            markers.clear()
            markersByLocationId.clear()

            // Gathers each new marker position, and the current location further down, so the
            // camera can frame all of them.
            val boundsBuilder = LatLngBounds.Builder()

            // Add new data
            for (location in data) {
                val marker: Marker?
                val latLng = LatLng(location.latitude, location.longitude)
                boundsBuilder.include(latLng)

                // Favourites get their own icon; both bitmaps are the scaled ones from
                // onViewCreated.
                val bitmap = when (location.isFavourite) {
                    true -> favouriteIcon
                    false -> markerIcon
                }

                // The icon's anchor at 0.82 of its height puts a point near its bottom on the
                // position, and the info window opens near its top at 0.14. The snippet fills
                // tides_swell_distance_away with the raw distance and the unit label from
                // FormatUtils.
                marker = map?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.82f)
                        .title(location.name)
                        .snippet(
                            getString(
                                R.string.tides_swell_distance_away,
                                location.distance,
                                FormatUtils.getUnitLabel(requireContext(), units)
                            )
                        )
                        .infoWindowAnchor(0.5f, 0.14f)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                markers.add(marker)
                // addMarker's result is nullable here, so only markers that were actually added
                // get an id entry.
                marker?.id?.let { id ->
                    markersByLocationId[id] = location
                }
            }

            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // so the camera moves only when there is data.
            if (data.isNotEmpty()) {
                val currentLocation = locationProvider.currentLocation
                if (currentLocation != null) {
                    boundsBuilder.include(LatLng(currentLocation.latitude, currentLocation.longitude))
                }
                val bounds = boundsBuilder.build()
                // 100 is the padding in pixels kept between the framed bounds and the map's edges.
                val boundsMove = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                map?.animateCamera(boundsMove)
            }

            // Replaces the PopupAdapter set when the map became ready. From here on, the
            // current-location marker's window is drawn by NoTidesInfoWindowAdapter too.
            map?.setInfoWindowAdapter(NoTidesInfoWindowAdapter(this))
        }
    }

    // This fragment has no ComposeView
    override val composeView: ComposeView? = null

    /**
     * Marks the current location, opens its info window and zooms to level 12, then requests data.
     * Without a current location only loadData runs, and it returns early for the same reason.
     */
    fun showSelectedLocation() {
        val currentLocation = locationProvider.currentLocation
        if (currentLocation != null) {
            // Re-add the selected location to the map
            val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
            selectedMarker?.remove()
            val marker: Marker? = map?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .title(currentLocation.name)
                    .snippet(arguments?.getString("noDataSnippet") ?: "")
                    .infoWindowAnchor(0.5f, 0.21f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_selected))
            )

            selectedMarker = marker
            selectedMarker?.showInfoWindow()

            // Center map on current location
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
            map?.animateCamera(cameraUpdate)
        }
        loadData()
    }

    override fun showError(error: Throwable) {
        super.showError(error)
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Keeps the binding and hands its list to the inherited recyclerView property, which
     * onViewCreated configures.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentNoTidesOrSwellBinding.inflate(inflater, container, false).apply {
            binding = this
            recyclerView = binding.list
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops presenter callbacks from touching binding after the view has gone.
        closestLocationPresenter.detachView()
    }

    override fun onDetach() {
        super.onDetach()
        closestLocationPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Before the map is ready this fetches nothing, and the map
        // callback triggers the first load instead.
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering as the view first lets the presenter's answers reach showLocations.
        closestLocationPresenter.view = this

        // Only zoom and scroll gestures stay on; the compass, zoom buttons, tilt, rotation and map
        // toolbar are off.
        val mapOptions = GoogleMapOptions()
            .compassEnabled(false)
            .zoomControlsEnabled(false)
            .tiltGesturesEnabled(false)
            .zoomGesturesEnabled(true)
            .scrollGesturesEnabled(true)
            .rotateGesturesEnabled(false)
            .mapToolbarEnabled(false)

        // The map fragment takes the place of R.id.mapStub in this fragment's child fragment
        // manager.
        val mapFragment = SupportMapFragment.newInstance(mapOptions)
        childFragmentManager.beginTransaction()
            .replace(R.id.mapStub, mapFragment, null)
            .commit()

        // The map setup that follows map readiness.
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // Centres on the last known location without animation, before any markers arrive.
            locationProvider.currentLocation?.let {
                map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
            // An exception anywhere in this block is only logged, and every step after it, such as
            // the click listener or the my-location layer, is then left unset.
            try {
                // A custom style is applied only in night mode; a style that fails to parse is logged.
                if (resources.getBoolean(R.bool.is_in_night_mode) &&
                    !googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))) {
                    Timber.e("NoTidesOrSwellFragment: Style parsing failed.")
                }
                // PopupAdapter serves the current-location marker's window until showLocations
                // installs NoTidesInfoWindowAdapter.
                map?.setInfoWindowAdapter(PopupAdapter().also { it.context = requireContext() })
                // This must follow the assignment of map, because loadData returns while map is
                // null.
                showSelectedLocation()
                map?.setLocationSource(NoTidesLocationSource(this))
                map?.isIndoorEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
                map?.setOnInfoWindowClickListener { marker ->
                    // The listener hears of a tapped location only with a current location and arguments.
                    val location = markersByLocationId[marker.id] ?: return@setOnInfoWindowClickListener
                    val current = locationProvider.currentLocation ?: return@setOnInfoWindowClickListener
                    val arguments = arguments ?: return@setOnInfoWindowClickListener
                    // The message string is formatted with the current location's name first and
                    // the tapped location's name second.
                    val message = getString(arguments.getInt("dialogMessageResId"), current.name, location.name)
                    listener?.onClosestLocations(Location.clone(current), location, message)
                }
                // The my-location layer is enabled only with permission; enabling it without
                // permission throws SecurityException.
                if (hasLocationPermission(requireContext())) {
                    map?.isMyLocationEnabled = true
                }
            } catch (e: Resources.NotFoundException) {
                Timber.e("Can't find style. Error: %s", e)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Both sizes come from the same 24dp conversion, so each icon is scaled to a square, with
        // width passed before height.
        val markerSize = ResourceUtils.dpToPx(requireActivity(), 24f).toInt()
        val markerOffset = ResourceUtils.dpToPx(requireActivity(), 24f).toInt()
        favouriteIcon = Bitmap.createScaledBitmap(
            (resources.getDrawable(R.drawable.ic_map_marker_favourite, null) as BitmapDrawable).bitmap,
            markerOffset,
            markerSize,
            false
        )
        markerIcon = Bitmap.createScaledBitmap(
            (resources.getDrawable(R.drawable.ic_map_marker, null) as BitmapDrawable).bitmap,
            markerOffset,
            markerSize,
            false
        )

        // A tapped row reaches the listener just as a tapped info window does, with the same kind
        // of message.
        adapter = MarineLocationListAdapter { selected ->
            // As for a tapped marker: nothing happens without a current location or arguments.
            val current = locationProvider.currentLocation ?: return@MarineLocationListAdapter
            val arguments = arguments ?: return@MarineLocationListAdapter
            val text = getString(arguments.getInt("dialogMessageResId"), current.name, selected.name)
            listener?.onClosestLocations(Location.clone(locationProvider.currentLocation), selected, text)
        }

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView?.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(SimpleDividerItemDecoration(requireContext()))
            setHasFixedSize(true)
            setEmptyView(binding.emptyText)
            setAdapter(this@NoTidesOrSwellFragment.adapter)
        }

        // Adjust the bottom padding for the navigation bar
        val tempRecycler = binding.list
        val tempEmpty = binding.emptyText
        // The base paddings are captured once, so the inset listener below adds to the layout's
        // values and not to padding it has already changed.
        val recyclerBottomPadding = tempRecycler.paddingBottom
        val emptyBottomPadding = tempEmpty.paddingBottom
        val navHeightName = "design_bottom_navigation_height"
        val context = requireContext()
        val resources = context.resources
        // If no dimen by that name exists, getIdentifier returns 0 and no navigation height is
        // added.
        val resourceId = resources.getIdentifier(navHeightName, "dimen", context.packageName)
        val bottomNavigationHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0

        // With clipToPadding off, rows scroll into the bottom padding instead of being cut off at
        // its edge.
        tempRecycler.clipToPadding = false
        if (bottomNavigationHeight > 0) {
            tempRecycler.setPadding(tempRecycler.paddingLeft, tempRecycler.paddingTop, tempRecycler.paddingRight, recyclerBottomPadding + bottomNavigationHeight)
            tempEmpty.setPadding(tempEmpty.paddingLeft, tempEmpty.paddingTop, tempEmpty.paddingRight, emptyBottomPadding + bottomNavigationHeight)
        }

        // For example, a base padding of 16 px, a navigation height of 56 px and a bar inset of 48
        // px give a bottom padding of 120 px. The empty text gets its own base plus the same two
        // amounts.
        ViewCompat.setOnApplyWindowInsetsListener(tempRecycler) { view, insets ->
            // The navigation bar inset is added on top of the base paddings and the nav height.
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
                recyclerBottomPadding + bottomNavigationHeight + navigationBar)
            tempEmpty.setPadding(tempEmpty.paddingLeft, tempEmpty.paddingTop, tempEmpty.paddingRight,
                emptyBottomPadding + bottomNavigationHeight + navigationBar)
            insets
        }
        // Make the RecyclerView request the insets to be applied.
        tempRecycler.requestApplyInsets()
    }

    override fun loadData(refresh: Boolean, notReloadAfterError: Boolean) {
        val location = locationProvider.currentLocation
        // Fetches only when both a current location and the map exist.
        if (location == null || map == null) return
        Timber.d("NoTidesOrSwellFragment :: FetchData()")

        binding.progress.visibility = View.VISIBLE
        // A true tidesData flag selects TIDES; anything else, missing arguments included, selects
        // SWELL.
        if (arguments?.getBoolean("tidesData") == true) {
            closestLocationPresenter.loadClosestLocations(location, SearchWeatherType.TIDES)
        } else {
            closestLocationPresenter.loadClosestLocations(location, SearchWeatherType.SWELL)
        }
    }

    /**
     * The two factories differ only in their weather flags and in the dialog message string that
     * dialogMessageResId points to.
     */
    companion object {
        @JvmStatic
        fun newTidesInstance(noDataSnippet: String?): NoTidesOrSwellFragment {
            val args = Bundle().apply {
                putString("noDataSnippet", noDataSnippet)
                putBoolean("tidesData", true)
                putBoolean("swellData", false)
                putInt("dialogMessageResId", R.string.change_location_dialog_tides_content)
            }
            return NoTidesOrSwellFragment().apply { arguments = args }
        }

        @JvmStatic
        fun newSwellInstance(noDataSnippet: String?): NoTidesOrSwellFragment {
            val args = Bundle().apply {
                putString("noDataSnippet", noDataSnippet)
                putBoolean("tidesData", false)
                putBoolean("swellData", true)
                putInt("dialogMessageResId", R.string.change_location_dialog_swell_content)
            }
            return NoTidesOrSwellFragment().apply { arguments = args }
        }
    }
}
