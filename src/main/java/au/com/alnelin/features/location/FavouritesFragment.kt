/*
 * Shows the user's favourite locations, recent searches and saved graph and map configurations in
 * one list, with a toggleable map panel that plots the closest nearby, tide or swell locations.
 * Toolbar controls owned by FavouritesActivity (back, edit, done, map icon and search field) are
 * wired up here through throttled Rx click streams. Loading and user actions go to the presenter,
 * and results come back through the FavouritesView callbacks setFavorites, setClosestLocations and
 * showSearchResults. The binding and recyclerView are set in onCreateView, the presenter and UI
 * are attached in onViewCreated, and search, listeners, permission events and a data load start on
 * every onResume. The last favourites data is cached in fields so the list can be rebuilt after a
 * search without asking the presenter again.
 */
package au.com.alnelin.features.location

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.base.LocationPermissionResult
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.InfoDialog
import au.com.alnelin.common.RxBusEvent
import au.com.alnelin.common.addTo
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.map.PopupAdapter
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.common.widget.recycler.helper.SimpleItemTouchHelperCallback
import au.com.alnelin.databinding.FragmentFavouritesBinding
import au.com.alnelin.features.favourites.LocationPermissionEventResult
import au.com.alnelin.uilibrary.RxSearchObservable
import au.com.alnelin.common.getForegroundLocationPermissionStatus
import au.com.alnelin.common.utils.SystemUtils

import com.au.alnelin.enums.ViewType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.alnelin.api.client.Units

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class FavouritesFragment : AbstractFragment<Any>(), FavouritesView, LocationPermissionResult,
    RadioGroup.OnCheckedChangeListener {

    /**
     * These three codes pick which closest-location list the map shows. onCheckedChanged maps the
     * segmented control buttons onto them, and addMarkersToMap maps them back onto the matching
     * list in favouritesClosestLocationResult.
     */
    private val NEARBY_LOCATION = 1
    private val TIDES_LOCATION = 2
    private val SWELL_LOCATION = 3
    private var openSearchBar: Int = 0
    /**
     * When true, tapping a location hands it back to the activity through
     * presenter.onLocationSelected instead of opening it, and the edit icon stays hidden.
     */
    private var isInSelectionMode: Boolean = false
    private var isNavigateFromSplash: Boolean = false
    /**
     * Holds a default Location until setFavorites runs. An id of -1 is treated as no physical
     * location, so the adapter receives null and no distance is computed.
     */
    private var physicalLocation: Location = Location()
    /**
     * These cached lists are copied from the last setFavorites call. clearSearchView and
     * showFavouritesView use them to rebuild the list locally.
     */
    private var favouriteLocations: List<Location> = emptyList()
    private var recentLocations: List<Location> = emptyList()
    private var graphConfigurations: List<GraphConfiguration> = emptyList()
    private var mapConfigurations: List<MapConfiguration> = emptyList()
    /**
     * Toggled by the map icon and cleared by hideMapView. addMarkersToMap returns at once while
     * this is false, so markers are drawn only while the map panel is open.
     */
    private var isMapViewSelected: Boolean = false
    /**
     * Stays true until the map panel is first opened or a segment is first checked. While it is
     * true, the first opening schedules a delayed marker draw, and re-checking the already
     * selected segment still redraws.
     */
    private var isMapsOptionSelectedForFirstTime = true
    private var selectedClosestLocationOption = 1
    /**
     * Stays null until the presenter delivers closest locations. Until then, addMarkersToMap plots
     * no location markers, only the device marker if there is one.
     */
    private var favouritesClosestLocationResult: FavouritesClosestLocationResult? = null

    @Inject
    lateinit var presenter: FavouritesPresenter
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var preferenceService: PreferenceService
    @Inject
    lateinit var jsonParser: Gson
    private var itemTouchHelperForDrag: ItemTouchHelper? = null
    private var _binding: FragmentFavouritesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until setFavorites or showSearchResults supplies units. While it is null,
     * clearSearchView and showFavouritesView skip rebuilding the list.
     */
    private var units: Units? = null
    internal var adapter: FavoritesListAdapter? = null
    private var maps: GoogleMap? = null
    private var closestLocationAdapter: ClosestLocationAdapter? = null
    /**
     * Tracks every marker placed by addMarkersToMap, including the device marker, so the camera
     * can be fitted around them. It is cleared together with the map.
     */
    private var markers: ArrayList<Marker> = ArrayList()
    /**
     * Makes presenter.onFavouritesOpened fire once per fragment instance, on the first
     * setFavorites call, and not on later refreshes.
     */
    private var trackedFavOpenAtStartOnce = false
    /**
     * Returns null. The content comes from the view binding inflated in onCreateView.
     */
    override val composeView: ComposeView? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view or presenter view is attached.
        presenter.resetLocationChangePrompt()
    }

    /**
     * Reads the keys written by newInstance, and a missing key falls back to 0 or false. It must
     * run before FavoritesListAdapter is built, because the adapter takes isInSelectionMode in its
     * constructor.
     */
    private fun checkForExtra() {
        arguments?.let {
            openSearchBar = it.getInt("location_search_bar_open", 0)
            isInSelectionMode = it.getBoolean("selection_mode", false)
            isNavigateFromSplash = it.getBoolean("extra_navigate_from_splash", false)
        }
    }

    private fun setupUi() {
        checkForExtra()
        initMap()
        binding.mapViewParent.mapsInfoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mapViewParent.mapsInfoRecyclerView.setHasFixedSize(true)
        binding.mapViewParent.mapsInfoRecyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                requireContext()
            )
        )
        // Routes taps in the map's closest-location list the same way as the main list: return the
        // location in selection mode, otherwise open it.
        closestLocationAdapter = ClosestLocationAdapter(object : ClosestLocationListClickListener {
            override fun onLocationClicked(location: Location, viewType: ViewType, followMe: Boolean) {
                if (isInSelectionMode)
                    presenter.onLocationSelected(location)
                else
                    presenter.onLocationClicked(location, viewType, followMe)
            }
        })

        binding.mapViewParent.mapsInfoRecyclerView.adapter = closestLocationAdapter
        // The segmented control listener is registered later in setupListeners, so checking the
        // nearby button here does not call onCheckedChanged.
        binding.mapViewParent.nearyByButton.isChecked = true
        selectedClosestLocationOption = NEARBY_LOCATION

        (requireActivity() as? FavouritesActivity)?.let {
            // The map icon is offered only if the provider holds a current or a last known
            // location. Without either there would be nothing to centre or measure from.
            val isGPSLocationAccessible =
                locationProvider.currentLocation != null || locationProvider.lastLocation != null
            it.mapIcon.isVisible = isGPSLocationAccessible
        }

        adapter = FavoritesListAdapter(
            object : LocationListClickListener {
                override fun onAddMapConfigurationClicked() {
                    navigateToMapScreenWithNoMapLayersSelected()
                }

                override fun showDefaultGraphSelection(graphConfiguration: GraphConfiguration) {
                    showDefaultScreenSelectionDialog(graphConfiguration)
                }

                override fun showSubscription() {
                    navigateToSubscriptionScreen()
                }

                override fun removeDefaultGraphForScreenName(screenName: String) {
                    presenter.removeDefaultGraphForScreenName(screenName)
                }

                override fun onAddFavouriteClicked(location: Location, viewType: ViewType) {
                    // Adding is allowed only below 30 favourites. For example, with 29 saved the
                    // add goes ahead, while with 30 the limit dialog appears and nothing is added.
                    if (favouriteLocations.size < 30) {
                        presenter.onAddFavouriteClicked(location, viewType)
                        presenter.onPlusTapped(viewType)
                    } else {
                        showFavoriteLocationLimitExceedDialog()
                    }
                }

                override fun onMapConfigurationClicked(mapConfiguration: MapConfiguration) {
                    navigateToMapScreen(mapConfiguration)
                }

                override fun onGraphConfigurationClicked(graphConfiguration: GraphConfiguration) {
                    navigateToGraphScreen(graphConfiguration)
                }

                override fun onAddGraphConfigurationClicked() {
                    navigateToGraphScreenWithEmptyPlots()
                }

                override fun onCurrentLocationClicked(location: Location, viewType: ViewType, followMe: Boolean) {
                    if (isInSelectionMode)
                        presenter.onLocationSelected(location)
                    else
                        presenter.onLocationClicked(location, viewType, followMe)
                }

                // Focuses the activity's search field and hides the edit and done controls while
                // searching.
                override fun onSearchClicked() {
                    openSearchBar()
                    hideEditMode()
                }

                override fun onLocationClicked(location: Location, viewType: ViewType, followMe: Boolean) {
                    if (isInSelectionMode)
                        presenter.onLocationSelected(location)
                    else
                        presenter.onLocationClicked(location, viewType, followMe)
                }

                override fun onFollowMeSwitchCheckedChanges(isChecked: Boolean) {
                    // The adapter is constructed with this same stored follow_me value, so saving
                    // it here keeps the switch state across fragment recreation.
                    preferenceService.putBoolean("follow_me", isChecked)
                    presenter.onFollowMeToggled(isChecked)
                }

                // Forwards the edited lists. The presenter call takes them in the order
                // favourites, graphs, maps, unlike this callback's order of favourites, maps,
                // graphs.
                override fun updateDataForEditMode(
                    favouriteLocations: List<Location>?,
                    mapConfigurations: List<MapConfiguration>?,
                    graphConfigurations: List<GraphConfiguration>?
                ) {
                    presenter.updateDataForEditMode(favouriteLocations, graphConfigurations, mapConfigurations)
                }
            },
            isInSelectionMode,
            preferenceService.getBoolean("follow_me", false),
            object : FavoritesListAdapter.OnDragStartListener {
                // A drag started from the adapter is handed to itemTouchHelperForDrag. That helper
                // is created further down, after the adapter, hence the null-safe call.
                override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelperForDrag?.startDrag(viewHolder)
                }
            })

        // recyclerView belongs to the base class and is assigned in onCreateView. binding.empty is
        // shown in its place when the adapter has no items.
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = GridLayoutManager(activity, 1)
        recyclerView?.setEmptyView(binding.empty)
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When the user starts dragging the list while search results are shown, the soft
            // keyboard is dismissed so it does not cover the results.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    val isListSearchMode = adapter?.isSearching() ?: false
                    if (isListSearchMode) {
                        SystemUtils.hideKeyboard(requireContext())
                    }
                }
            }
        })
        // SimpleItemTouchHelperCallback is given the adapter that was just created, so item moves
        // and swipes go to FavoritesListAdapter.
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(
                adapter!!)
        itemTouchHelperForDrag = ItemTouchHelper(callback)
        itemTouchHelperForDrag?.attachToRecyclerView(recyclerView)

        (requireActivity() as? FavouritesActivity)?.editIcon?.isVisible = !isInSelectionMode
    }

    /**
     * Puts a fresh SupportMapFragment into R.id.mapStub through the activity's fragment manager.
     * Using commitAllowingStateLoss avoids the exception a normal commit throws after the activity
     * state is saved. Setup finishes asynchronously once the map is ready.
     */
    private fun initMap() {

        val mapFragment = SupportMapFragment.newInstance(mapOptions)
        val fm = requireActivity().supportFragmentManager.beginTransaction()
        fm.replace(R.id.mapStub, mapFragment)
        fm.commitAllowingStateLoss()

        mapFragment.getMapAsync { googleMap ->
            maps = googleMap
            // Centres the map right away, before any style or listener setup that could throw
            // inside the try block.
            moveMapToCurrentLocation()

            try {

                // MapStyleOptions.loadRawResourceStyle throws Resources.NotFoundException when the
                // raw style is missing, which the first catch logs. Any other failure, including
                // requireContext on a detached fragment, is logged by the second catch.
                val isInNightMode = requireContext().resources.getBoolean(R.bool.is_in_night_mode)
                if (isInNightMode) {
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_style
                        )
                    )
                }

                maps?.setInfoWindowAdapter(PopupAdapter().also { it.context = requireContext() })

                maps?.isIndoorEnabled = false
                maps?.uiSettings?.isMyLocationButtonEnabled = false
                // Each marker's tag holds its Location, set in addMarkersToMap. Tapping an info
                // window opens that location in MAIN_VIEW with followMe set to true, and markers
                // without a Location tag do nothing.
                maps?.setOnInfoWindowClickListener {
                    val location = it.tag as? Location
                    location?.let {
                        presenter.onLocationClicked(location, ViewType.MAIN_VIEW, true)
                    }
                }

                // Without foreground location permission, setup stops here and the my-location
                // layer is never touched.
                if (!getForegroundLocationPermissionStatus(requireContext())) {
                    return@getMapAsync
                }

                maps?.isMyLocationEnabled = false

            } catch (e: Resources.NotFoundException) {
                Timber.e("Can't find style. Error: %s", e)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Moves the camera to the current location without changing zoom. It only reads
     * currentLocation, not lastLocation, and does nothing when the map is not ready yet.
     */
    private fun moveMapToCurrentLocation() {
        val location = locationProvider.currentLocation
        location?.let {
            val latLng = LatLng(it.latitude, it.longitude)
            val area = CameraUpdateFactory.newLatLng(latLng)
            maps?.moveCamera(area)
        }
    }

    /**
     * Each of these navigation helpers delegates to FavouritesActivity and does nothing if the
     * fragment is hosted by another activity.
     */
    private fun navigateToGraphScreen(graphConfiguration: GraphConfiguration) {
        (activity as? FavouritesActivity)?.navigateToGraphScreen(graphConfiguration)
    }

    private fun navigateToGraphScreenWithEmptyPlots() {
        (activity as? FavouritesActivity)?.navigateToGraphScreenWithEmptyPlots()
    }

    private fun navigateToMapScreen(mapConfiguration: MapConfiguration) {
        (activity as? FavouritesActivity)?.navigateToMapScreen(mapConfiguration)
    }

    private fun navigateToMapScreenWithNoMapLayersSelected() {
        (activity as? FavouritesActivity)?.navigateToMapScreenWithNoMapLayersSelected()
    }

    private fun navigateToSubscriptionScreen() {
        val subscriptionIntent = SubscriptionActivity.newIntent(requireContext())
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing SubscriptionActivity in the task rather
        // than stacking a second one.
        subscriptionIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireContext().startActivity(subscriptionIntent)
    }

    /**
     * This is the single path for switching lists: it stores the option, updates the list
     * adapter's selection, then redraws the markers.
     */
    private fun onClosestOptionChanged(selectedClosestLocationOption: Int) {
        this.selectedClosestLocationOption = selectedClosestLocationOption
        closestLocationAdapter?.setSelection(selectedClosestLocationOption)
        addMarkersToMap(selectedClosestLocationOption)
    }

    /**
     * Rebuilds every marker for the chosen list. For example, with TIDES_LOCATION, three tide
     * locations and a known current location, the map is cleared, three tide markers plus one
     * device marker are added, and the camera animates to bounds around all four with 100 pixels
     * of padding. An unknown option yields no locations, leaving only the device marker.
     */
    private fun addMarkersToMap(selectedClosestLocationOption: Int) {
        if (!isMapViewSelected) return
        if (maps != null) {

            val locations = when (selectedClosestLocationOption) {
                NEARBY_LOCATION -> {
                    favouritesClosestLocationResult?.nearbyLocations
                }
                TIDES_LOCATION -> {
                    favouritesClosestLocationResult?.tidesLocations
                }
                SWELL_LOCATION -> {
                    favouritesClosestLocationResult?.swellLocations
                }
                else -> null
            }

            // Clearing the map also removes the previous device marker, so the markers list must
            // be emptied too to keep the two in step.
            maps?.clear()
            markers.clear()
            locations.orEmpty().forEach { favLocation ->
                val icon = if (favLocation.isFavourite) {
                    R.drawable.ic_map_marker_favourite
                } else {
                    R.drawable.ic_map_marker
                }
                val marker = maps?.addMarker(
                    MarkerOptions()
                        .position(LatLng(favLocation.latitude, favLocation.longitude))
                        .title(favLocation.name)
                        .icon(BitmapDescriptorFactory.fromResource(icon)),
                )
                marker?.tag = favLocation
                markers.add(marker!!)
            }

            // The device marker uses a vector drawable, so it is first rendered to a bitmap.
            // BitmapDescriptorFactory.fromResource decodes bitmap images only.
            locationProvider.currentLocation?.let {
                val vectorDrawable =
                    requireContext().resources.getDrawable(R.drawable.ic_location_selected, null)
                val bitmap = vectorDrawable.toBitmap()

                val carLocation = maps?.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude, it.longitude))
                        .title(it.name)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)),
                )
                // Tagging the device marker with its Location lets its info window open that
                // location too, through the listener in initMap.
                carLocation?.tag = it
                markers.add(carLocation!!)
            }

            // LatLngBounds.Builder.build throws when no point was included, so the camera fit runs
            // only if at least one marker exists.
            if (markers.isNotEmpty()) {
                val builder = LatLngBounds.Builder()
                for (marker in markers) {
                    builder.include(marker.position)
                }
                val bounds = builder.build()
                val padding = 100
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                maps?.animateCamera(cu)
            }
        }
    }

    /**
     * Gives the activity's search field focus and a visible cursor, then asks the input method to
     * show the keyboard for it.
     */
    private fun openSearchBar() {
        (requireActivity() as? FavouritesActivity)?.let {
            it.searchViewEditText?.isCursorVisible = true
            it.searchViewEditText?.requestFocus()
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it.searchViewEditText, 0)
        }
    }

    /**
     * Builds new options on each read. Only zoom and scroll gestures are enabled; compass, tilt,
     * rotation, zoom buttons and the map toolbar are all off.
     */
    private val mapOptions: GoogleMapOptions
        get() {
            val options = GoogleMapOptions()
            options.apply {
                compassEnabled(false)
                zoomControlsEnabled(false)
                tiltGesturesEnabled(false)
                zoomGesturesEnabled(true)
                scrollGesturesEnabled(true)
                rotateGesturesEnabled(false)
                mapToolbarEnabled(false)
            }
            return options
        }

    /**
     * Search text is debounced by 200 ms and handled on the main thread. The subscription is added
     * to disposeBag, and it is set up again on every onResume.
     */
    private fun setLocationSearchListener() {
        (requireActivity() as? FavouritesActivity)?.let {
            it.searchViewEditText?.let { textView ->
                RxSearchObservable.fromView(textView)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<String> {
                        override fun accept(text: String) {
                            // Text that is blank or shorter than 3 characters, such as "ab" or "
                            // ", restores the favourites list. Text like "abc" is sent to
                            // presenter.search.
                            if (text.isNullOrBlank() || text.length < 3) {
                                showFavouritesView()
                            } else {
                                presenter.search(text)
                            }
                        }
                    }).addTo(disposeBag)
            }
        }
    }

    /**
     * Each toolbar click stream uses throttleFirst, so only the first tap within any one second is
     * handled.
     */
    private fun setupListeners() {
        (requireActivity() as? FavouritesActivity)?.let { favouritesActivity ->
            favouritesActivity.backIcon.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        // With text in the search field, the back icon only clears the search.
                        // Once the field is empty, it goes back.
                        if (favouritesActivity.searchViewEditText.text.isNotEmpty())
                            clearSearchView()
                        else
                            favouritesActivity.onBackPressed()
                    }
                }).addTo(disposeBag)

            favouritesActivity.editIcon.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        // Entering edit mode swaps the edit icon for done, closes the map panel
                        // and hides the map icon, so editing and the map are never shown together.
                        favouritesActivity.editIcon.isVisible = false
                        favouritesActivity.doneTextView.isVisible = true
                        adapter?.startEditMode()
                        hideMapView()
                        favouritesActivity.mapIcon.isVisible = false
                    }
                }).addTo(disposeBag)

            favouritesActivity.doneTextView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        // Leaving edit mode restores the edit and map icons and tells the adapter
                        // to stop editing.
                        favouritesActivity.editIcon.isVisible = true
                        favouritesActivity.doneTextView.isVisible = false
                        adapter?.stopEditMode()
                        favouritesActivity.mapIcon.isVisible = true
                    }
                }).addTo(disposeBag)

            favouritesActivity.mapIcon.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        // Opening the map clears any search, hides edit controls and tints the
                        // icon. Only the first opening schedules a marker draw, 200 ms later.
                        // Later openings show whatever markers the map already holds until the
                        // option or the closest-location data changes.
                        isMapViewSelected = !isMapViewSelected
                        if (isMapViewSelected) {
                            clearSearchView()
                            hideEditMode()
                            favouritesActivity.mapIcon.imageTintList = requireContext().getColorStateList(
                                    R.color.favourite_map_button_selected
                            )
                            binding.mapViewParent.parent.isVisible = true

                            if (isMapsOptionSelectedForFirstTime) {
                                isMapsOptionSelectedForFirstTime = false
                                Handler(Looper.myLooper()!!).postDelayed({ onClosestOptionChanged(selectedClosestLocationOption) },200)
                            }
                        } else {
                            favouritesActivity.mapIcon.imageTintList =
                                requireContext().getColorStateList(R.color.favourite_map_button_unselected)
                            // Closing the map restores the edit icon unless the fragment is in
                            // selection mode.
                            binding.mapViewParent.parent.isVisible = false
                            (requireActivity() as? FavouritesActivity)?.editIcon?.isVisible =
                                !isInSelectionMode
                        }
                    }
                }).addTo(disposeBag)

            // Tapping the search field shows the cursor and hides the edit and done controls.
            favouritesActivity.searchViewEditText?.setOnClickListener {
                favouritesActivity.searchViewEditText.isCursorVisible = true
                hideEditMode()
            }
        }

        // Changes on the segmented control go to onCheckedChanged in this class.
        binding.mapViewParent.segmentedControl.setOnCheckedChangeListener(this)
        // Any scroll or touch on the content dismisses the keyboard. The touch listeners return
        // false so the touch still reaches normal scrolling and clicks.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            SystemUtils.hideKeyboard(requireContext())
        })
        binding.scrollView.setOnTouchListener { _, _ ->
            SystemUtils.hideKeyboard(requireContext())
            false
        }
        binding.list.setOnTouchListener { _, _ ->
            SystemUtils.hideKeyboard(requireContext())
            false
        }
    }

    /**
     * A redraw happens only when the option actually changes, or on the very first check. For
     * example, if nearby is already selected and the flag is cleared, tapping nearby again does
     * nothing. The first-time flag is cleared after every call.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.nearyByButton -> {
                if (selectedClosestLocationOption != NEARBY_LOCATION || isMapsOptionSelectedForFirstTime)
                {
                    onClosestOptionChanged(NEARBY_LOCATION)
                }
            }
            R.id.tidesButton -> {
                if (selectedClosestLocationOption != TIDES_LOCATION || isMapsOptionSelectedForFirstTime)
                {
                    onClosestOptionChanged(TIDES_LOCATION)
                }
            }
            R.id.swellButton -> {
                if (selectedClosestLocationOption != SWELL_LOCATION || isMapsOptionSelectedForFirstTime)
                {
                    onClosestOptionChanged(SWELL_LOCATION)
                }
            }
        }
        isMapsOptionSelectedForFirstTime = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout without attaching it, because the fragment manager attaches the
        // returned root itself.
        _binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        // listView and adTopTablet are set to null, since this layout supplies its list through
        // recyclerView.
        listView = null
        adTopTablet = null
        // setupUi and the touch listeners use recyclerView, so it must be set before
        // onViewCreated.
        recyclerView = binding.list
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter view is attached before the UI is built, so results that arrive afterwards
        // land here. onDestroyView detaches it again.
        presenter.view = this
        setupUi()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions made here are added to disposeBag along with those of setupListeners. Each
        // resume also reloads favourites and closest locations through loadData.
        setLocationSearchListener()
        setupListeners()
        // Location permission answers come on the event bus.
        RxBusEvent.ofType(LocationPermissionEventResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it == LocationPermissionEventResult.Granted) onLocationReceived() else onLocationPermissionDenied() }
            .addTo(disposeBag)
        loadData()
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down, so it does not call back into
        // views that are being destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun hideProgressIndicator() {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so surrounding views
        // do not shift.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        // The empty view is hidden while loading so it does not appear under the spinner.
        binding.empty.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Asks the host activity to finish its location flow, then stores the location as the
     * provider's current location.
     */
    override fun showLocation(location: Location) {
        (activity as FavouritesActivity?)?.finishLocationActivity()
        locationProvider.setCurrentLocation(location)
    }

    override fun showError(throwable: Throwable) {
        hideProgressIndicator()
        super.showError(throwable)
    }

    /**
     * Caches the delivered data, then measures the distance in metres from the physical location
     * to the device, using the current location and falling back to the last one. For example, a
     * physical location 1.2 km away gives results[0] = 1200f. When there is no physical location
     * or no last location, results[0] stays 0f.
     */
    override fun setFavorites(data: FavouritesInfo) {
        units = data.units
        physicalLocation = data.physicalLocation
        favouriteLocations = data.favouriteLocations
        recentLocations = data.recentSearchLocations
        graphConfigurations = data.graphSavedConfiguration
        mapConfigurations = data.mapSavedConfiguration
        val locationPermissionState = getForegroundLocationPermissionStatus(requireContext())
        val results = FloatArray(1)
        if (physicalLocation.id != -1 && locationProvider.lastLocation != null) {
            val currentLocation = locationProvider.currentLocation ?: locationProvider.lastLocation
            android.location.Location.distanceBetween(
                physicalLocation.latitude,
                physicalLocation.longitude,
                currentLocation!!.latitude,
                currentLocation.longitude,
                results
            )
        }
        // The adapter receives null for an absent physical location, along with the permission
        // state read just above and the distance in results[0].
        adapter?.setFavorites(
            if (physicalLocation.id == -1) null else physicalLocation,
            favouriteLocations,
            recentLocations,
            graphConfigurations,
            mapConfigurations,
            units,
            locationPermissionState,
            locationProvider.isSupportedCountry(),
            results[0],
            isInSelectionMode,
            isNavigateFromSplash
        )

        // Reports the number of favourites only on the first delivery for this fragment instance.
        if (!trackedFavOpenAtStartOnce) {
            presenter.onFavouritesOpened(favouriteLocations.size)
            trackedFavOpenAtStartOnce = true
        }
    }

    /**
     * Both parameters are ignored. It requests favourites for the current selection mode, then
     * closest locations.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        presenter.getFavoritesToShow(isInSelectionMode)
        fetchClosestLocation()
    }

    /**
     * Prefers the current location and falls back to the last known one. With neither, no
     * closest-location request is made and the map stays without location markers.
     */
    private fun fetchClosestLocation() {
        val location = locationProvider.currentLocation ?: locationProvider.lastLocation
        location?.let {
            presenter.getClosestLocations(it)
        }
    }

    /**
     * Stores the units so that clearSearchView and showFavouritesView can later rebuild the
     * favourites list from the cached data.
     */
    override fun showSearchResults(data: ArrayList<*>, units: Units) {
        this.units = units
        adapter?.setSearchResults(data, units)
        hideEditMode()
    }

    fun showFavoriteLocationLimitExceedDialog() {
        // shows the dialog only if it isn't visible already
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(
            "limit_exceeds_dialog"
        ) as DialogFragment?
        if (fragment == null || !fragment.isVisible) {
            // The limit value passed into the message matches the 30-favourite cap checked in
            // onAddFavouriteClicked.
            val title = getString(R.string.location_layer_title)
            val description = getString(
                R.string.location_exceed_message,
                30
            )
            InfoDialog.newInstance(title, description)
                .show(requireActivity().supportFragmentManager, "limit_exceeds_dialog")
            // Running pending transactions shows the dialog right away, so a quick second tap
            // finds it by its tag and does not open a second copy.
            requireActivity().supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * After a search result is added to favourites, the search is cleared and the list returns to
     * the favourites.
     */
    override fun onLocationAddedToFavorite() {
        clearSearchView()
    }

    override fun onLocationSelected(location: Location) {
        // The chosen location is serialised to JSON with Gson before being handed to the activity.
        val locationJson = jsonParser.toJson(location)
        if (activity is FavouritesActivity) {
            (activity as FavouritesActivity).onLocationSelected(locationJson)
        }
    }

    override fun onSettingsOpened() {
        // not required here
    }

    /**
     * Follow-me is switched off through the presenter, and the whole list is redrawn to reflect
     * the change.
     */
    override fun onLocationPermissionDenied() {
        Timber.tag("FavouritesFragment").i("onLocationPermissionDenied called")
        presenter.disableFollowMe()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Asks for favourites again once permission is granted. setFavorites re-reads the permission
     * status each time it runs.
     */
    override fun onLocationReceived() {
        Timber.tag("FavouritesFragment").i("onLocationReceived called")
        // Called with no argument, unlike loadData, which passes isInSelectionMode.
        presenter.getFavoritesToShow()
    }

    /**
     * Empties the search field, hides the cursor and keyboard, then replaces any search results
     * with the cached favourites. If units are still null, the list is left as it is.
     */
    private fun clearSearchView() {
        (requireActivity() as? FavouritesActivity)?.let {
            it.searchViewEditText?.text?.clear()
            it.searchViewEditText?.isCursorVisible = false
        }
        SystemUtils.hideKeyboard(requireContext())
        if (units != null) {
            setFavorites(FavouritesInfo(physicalLocation, favouriteLocations, recentLocations,
                    graphConfigurations, mapConfigurations, units!!))
        }
    }

    private fun showDefaultScreenSelectionDialog(graphConfiguration: GraphConfiguration) {
        // The dialog preselects the first option. Picking any entry sends that screen name with
        // the graph configuration to the presenter and dismisses the dialog.
        val options = resources.getStringArray(R.array.screens_to_replace)
        with(AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))) {
            setTitle(getString(R.string.screens_to_replace_title))
            setSingleChoiceItems(options, 0) { dialog, idx ->
                val selected = options[idx]
                presenter.setDefaultGraphSelection(selected!!, graphConfiguration)
                dialog.dismiss()
            }
            val dialog = create()
            dialog.show()
        }
    }

    /**
     * Called when search text becomes too short. It rebuilds the list from the cache without
     * clearing the field and restores the edit icon unless the fragment is in selection mode.
     */
    private fun showFavouritesView() {
        if (units != null) {
            setFavorites(FavouritesInfo(physicalLocation, favouriteLocations, recentLocations,
                    graphConfigurations, mapConfigurations, units!!))
        }
        (requireActivity() as? FavouritesActivity)?.apply {
            editIcon?.isVisible = !isInSelectionMode
        }
    }

    /**
     * Only hides the edit and done controls. It does not end the adapter's edit mode.
     */
    fun hideEditMode() {
        (requireActivity() as? FavouritesActivity)?.editIcon?.visibility = View.GONE
        (requireActivity() as? FavouritesActivity)?.doneTextView?.visibility = View.GONE
    }

    /**
     * Resetting isMapViewSelected makes addMarkersToMap return early until the map icon opens the
     * panel again.
     */
    override fun hideMapView() {
        binding.mapViewParent.parent.isVisible = false
        isMapViewSelected = false
        (requireActivity() as? FavouritesActivity)?.let {
            it.mapIcon.imageTintList =
                requireContext().getColorStateList(R.color.favourite_map_button_unselected)
        }
    }

    /**
     * Stores the result for later redraws, passes it to the list adapter, and redraws the markers
     * for the current option. The redraw has no effect while the map panel is closed.
     */
    override fun setClosestLocations(favouritesClosestLocationResult: FavouritesClosestLocationResult) {
        this.favouritesClosestLocationResult = favouritesClosestLocationResult
        closestLocationAdapter?.setClosestLocations(favouritesClosestLocationResult)
        onClosestOptionChanged(selectedClosestLocationOption)
    }

    companion object {
        /**
         * The argument keys written here are the ones checkForExtra reads back when the UI is
         * built.
         */
        fun newInstance(
            openSearchBar: Int,
            selectionMode: Boolean,
            navigateFromSplash: Boolean
        ): FavouritesFragment {
            val fragment = FavouritesFragment()
            val args = Bundle().apply {
                putInt("location_search_bar_open", openSearchBar)
                putBoolean("selection_mode", selectionMode)
                putBoolean("extra_navigate_from_splash", navigateFromSplash)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
