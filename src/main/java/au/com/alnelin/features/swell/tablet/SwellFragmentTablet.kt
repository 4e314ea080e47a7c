/*
 * Lays out and fills the tablet swell screen: a left list of graphs and a right sidebar list, each
 * driven by its own adapter. setupList must run first. It picks the views from the tablet binding,
 * points the left adapter's listeners back at this fragment, and splits the screen width between
 * the two lists, keeping the sidebar width in rightWidth. showSwellGraphs then pushes the
 * location, graphs, camera items and, when layers are enabled, two layer thumbnails into the
 * adapters, and chooses the scroll position. showGraphResult, setRefreshing, setDays and the touch
 * callbacks pass graph results, refresh states and taps on to the left adapter, the presenter and
 * the local repository.
 */
package au.com.alnelin.features.swell.tablet

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersThumbnailDisplay
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.swell.SwellFragment
import au.com.alnelin.uilibrary.extensions.observe
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwellFragmentTablet : Hilt_SwellFragmentTablet(), GraphSegment, TouchEventListener {

    /**
     * Both adapters are created in setupList. Every other method here reads them, so calling one
     * before setupList fails on an uninitialised lateinit.
     */
    internal lateinit var adapterLeftList: SwellListTabletAdapterLeft
    internal lateinit var adapterRightList: SwellListTabletAdapterRight

    /**
     * This is the sidebar width in pixels. setupList sets it and showSwellGraphs reads it again to
     * derive the camera zoom.
     */
    private var rightWidth = 0f

    override fun setupList() {
        // Views are reached through the nullable tabletBase binding, so most of them may be null
        // and later uses go through safe calls.
        listView = binding.tabletBase?.recyclerViewRight
        adTopTablet = binding.tabletBase?.adTopTablet
        recyclerView = binding.tabletBase?.list
        emptyView = binding.tabletBase?.emptyLoading?.rootView
        loadingText = binding.tabletBase?.emptyLoading?.loadingTextView
        forecastAnimation = binding.tabletBase?.emptyLoading?.logoImageView
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = binding.tabletBase?.offline

        adapterLeftList = SwellListTabletAdapterLeft()
        adapterRightList = SwellListTabletAdapterRight()

        // Every left-adapter callback targets this fragment, which therefore handles graph, social
        // media, segment, period and options events.
        adapterLeftList.mListener = this@SwellFragmentTablet
        adapterLeftList.graphListener = this@SwellFragmentTablet
        adapterLeftList.socialMediaClickedListener = this@SwellFragmentTablet
        adapterLeftList.graphSegment = this@SwellFragmentTablet
        adapterLeftList.graphPeriodListener = this@SwellFragmentTablet
        adapterLeftList.graphOptionsListener = this@SwellFragmentTablet

        // The left list is vertical, prefetches one item ahead and draws dividers between rows.
        recyclerView?.apply {
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            addItemDecoration(SimpleDividerItemDecoration(requireContext()))
            linearLayoutManager.initialPrefetchItemCount = 1
            adapter = adapterLeftList

        }

        // The sidebar starts with no camera items, no layers and a camera zoom of 0 until
        // showSwellGraphs fills them in. The fragment itself is the camera item click listener.
        adapterRightList.cameraItems = emptyList<Any>()
        adapterRightList.layerItems = emptyList()
        setLoadingText()
        adapterRightList.cameraZoom = 0f
        adapterRightList.cameraItemClickListener = this.apply {
        }

        listView?.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
                initialPrefetchItemCount = 1
            }
            adapter = adapterRightList
        }

        // Portrait screens give the left list 60% of the width and other orientations give it 65%.
        // If the rest is narrower than the minimum sidebar dimen, the sidebar is raised to that
        // minimum and the left list takes what remains. For example, a 1200 px portrait screen
        // splits into 720 and 480 px; with a 520 px minimum, it becomes 680 and 520 px.
        resources.displayMetrics.widthPixels.let { screenSize ->
            val isPortraitMode = resources.getBoolean(R.bool.is_in_portrait_mode)

            val ratio = if (isPortraitMode) 0.60f else 0.65f
            var left = screenSize * ratio
            rightWidth = screenSize - left

            val rightMinimumWidth =
                resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()

            if (rightWidth < rightMinimumWidth) {
                rightWidth = rightMinimumWidth
                val leftWidth = screenSize - rightWidth
                left = leftWidth
            }

            // Reassigning layoutParams applies the computed widths, truncated to whole pixels.
            recyclerView?.layoutParams = (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = left.toInt()
            }

            listView?.layoutParams = (listView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = rightWidth.toInt()
            }
        }
    }

    /**
     * The method does nothing without a current location. Otherwise it hides the compose view and
     * stops refreshing, and it always ends by handling a pending sub screen and the offline
     * banner.
     */
    override fun showSwellGraphs(
        minuteGraph: Graph?, hourGraph: Graph?, forecast: Forecast<*>?, units: Units,
        cameraItems: ArrayList<*>?, showRefreshIcon: Boolean, lastUpdatedMillis: Long?
    ) {
        locationProvider.currentLocation?.let { location ->
            composeView?.visibility = View.GONE
            stopRefreshing()
            // Content is shown when either graph has data. When both are null or empty, the
            // listener is told there is no data and the adapters keep their previous contents.
            if ((minuteGraph?.hasData() == true) || (hourGraph?.hasData() == true)) {
                adapterLeftList.apply {
                    this.location = location
                    primaryGraph = minuteGraph
                    secondaryGraph = hourGraph
                    listItemCount = 3
                    graphBound = false
                    notifyDataSetChanged()
                }
                // The enabled flag is read once and reused for the sidebar row count and for
                // building the layer thumbnails.
                val hasLayers = localRepository.isEnabled()

                adapterRightList.hasLayers = hasLayers
                adapterRightList.apply {
                    val adSpacing = selectedCountryId
                    val currentLocationLatLng = LatLng(location.latitude, location.longitude)
                    // Camera zoom is the sidebar width converted to dp with the system display
                    // density, then truncated. For example, 480 px at density 2.0 gives 240.
                    val cameraZoom =
                        (rightWidth / Resources.getSystem().displayMetrics.density).toInt()
                            .toFloat()
                    this.adSpacing = adSpacing
                    this.mLocation = location
                    this.mUnits = units
                    this.graph = minuteGraph
                    this.cameraItems = cameraItems
                    this.currentLocationLatLgn = currentLocationLatLng
                    this.cameraZoom = cameraZoom
                    // The sidebar has 5 rows with layers and 4 without, and one fewer in each case
                    // when there is no minute graph, so the count ranges from 3 to 5.
                    listItemCount = if (hasLayers) 5 else 4
                    if (minuteGraph == null) {
                        listItemCount = if (hasLayers) 4 else 3
                    }
                    notifyDataSetChanged()
                }

                // Each layer's page config is centred on the location at the page zoom. Its
                // thumbnail uses the widget zoom and widget centre looked up with
                // defaults, which falls back to the location's coordinates.
                if (hasLayers) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // Zooms are looked up per layer id with defaults, separately for the thumbnail
                    // and for the full page it opens.
                    val widgetWaveHeightZoom =
                        LayersThumbnailDisplay.widgetZoom(
                            defaults,
                            "wave-height",
                            true
                        )
                    val pageWaveHeightZoom =
                        LayersThumbnailDisplay.pageZoom(
                            defaults,
                            "wave-height",
                            true
                        )
                    val widgetSeaTemperatureZoom =
                        LayersThumbnailDisplay.widgetZoom(
                            defaults,
                            "sea-temperature",
                            true
                        )
                    val pageSeaTemperatureZoom =
                        LayersThumbnailDisplay.pageZoom(
                            defaults,
                            "sea-temperature",
                            true
                        )

                    val waveHeightLayerConfig = LayersConfig(
                        listOf("wave-height_raster_particle"),
                        latitude,
                        longitude,
                        pageWaveHeightZoom,
                        null,
                        latitude,
                        longitude,
                        location.timeZone?.id
                    )
                    val seaTemperatureLayerConfig = LayersConfig(
                        listOf("sea-temperature_raster"),
                        latitude,
                        longitude,
                        pageSeaTemperatureZoom,
                        null,
                        latitude,
                        longitude,
                        location.timeZone?.id
                    )
                    // The thumbnail also carries the provider's last location, which may be null,
                    // alongside the current location used for the centres.
                    val layersLatitude = locationProvider.lastLocation?.latitude
                    val layersLongitude = locationProvider.lastLocation?.longitude
                    val waveHeightLayer = LayersThumbnailData(
                        "wave-height",
                        LayersThumbnailDisplay.displayName(
                            "wave-height",
                            "Wave Height"
                        ),
                        waveHeightLayerConfig,
                        widgetWaveHeightZoom,
                        LayersThumbnailDisplay.widgetCentreLat(
                            defaults,
                            "wave-height",
                            latitude
                        ),
                        LayersThumbnailDisplay.widgetCentreLng(
                            defaults,
                            "wave-height",
                            longitude
                        ),
                        layersLatitude,
                        layersLongitude
                    )
                    val seaTemperatureLayer = LayersThumbnailData(
                        "sea-temperature",
                        LayersThumbnailDisplay.displayName(
                            "sea-temperature",
                            "Sea Temperature"
                        ),
                        seaTemperatureLayerConfig,
                        widgetSeaTemperatureZoom,
                        LayersThumbnailDisplay.widgetCentreLat(
                            defaults,
                            "sea-temperature",
                            latitude
                        ),
                        LayersThumbnailDisplay.widgetCentreLng(
                            defaults,
                            "sea-temperature",
                            longitude
                        ),
                        layersLatitude,
                        layersLongitude
                    )

                    // Only the last sidebar row is rebound, at listItemCount - 1: index 4
                    // normally, or 3 when there is no minute graph. Tapping the layer options
                    // opens the layers screen through the navigator with the value the adapter
                    // passes.
                    adapterRightList.apply {
                        layerItems = listOf(waveHeightLayer, seaTemperatureLayer)
                        layersOptions = { screenNavigator.openLayers(requireContext(), it) }
                        notifyItemChanged(listItemCount - 1)
                    }
                }

                // The scroll is deferred with post onto the scroll view, and the flag is cleared
                // straight away so the request fires only once.
                if (scrollToMarinePrecis == true) {
                    binding.tabletBase?.scrollView?.post {
                        // The marine precis row sits two rows before the end of the left list.
                        recyclerView?.scrollToPosition(adapterLeftList.itemCount - 2)
                    }
                    scrollToMarinePrecis = false
                } else {
                    // Otherwise the list returns to the top only when the location differs from
                    // the last one shown, so showing the same location again keeps the scroll
                    // position.
                    if (currentPage != location.id) recyclerView?.layoutManager?.scrollToPosition(0)
                }
                // The page is recorded only when data was shown, so a no-data result does not
                // change which location counts as current.
                currentPage = location.id
            } else {
                listener?.showNoData()
            }
            // A stored sub screen is handled once through onFooterClicked and then cleared,
            // whether or not graphs were shown.
            if (subScreen != null) {
                onFooterClicked()
                subScreen = null
            }
            showOfflineBanner(showRefreshIcon, SubscriptionStatus.isPremiumAccount(), lastUpdatedMillis)
        }
    }

    /**
     * A refresh clears the shared expandedStates in place before handing it to the adapter, so
     * every stored option state is dropped. Other results keep the existing states.
     */
    override fun showGraphResult(graphResult: GraphResult) {
        val expandedStates = if (graphResult.isRefresh) {
            expandedStates.apply {
                clear()
            }
        } else expandedStates
        // Only the left adapter's last item is rebound with the new result, then the list is
        // scrolled down by one pixel.
        adapterLeftList.apply {
            this.graphResult = graphResult
            graphOptions = expandedStates
            graphBound = false
            notifyItemChanged(lastItemPosition)
        }
        recyclerView?.scrollBy(0, 1)
    }

    /**
     * Starting a refresh asks the graphs holder to redraw, and finishing one asks it to refresh.
     * Both calls are skipped while the left adapter has no holder.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val graphsHolderAlt = adapterLeftList.graphsHolder
        if (refreshing) {
            if (graphsHolderAlt != null) graphsHolderAlt.redrawOnMainThread()
        } else {
            if (graphsHolderAlt != null) graphsHolderAlt.refreshOnMainThread()
        }
    }

    /**
     * Touch and scroll events map onto presenter calls: a touch tracks a slide, a cancel tracks a
     * point tap, a scroll start forces a refresh, and a scroll end refreshes only if stale.
     */
    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun onScrollStart() {
        presenter.forceRefresh()
    }

    override fun onScrollEnd() {
        presenter.refreshIfStale()
    }

    override fun selectDays(i: Int) {
        presenter.trackDayViewSelected(i)
    }

    /**
     * A new day count is tracked, set on the current graph result if there is one, and saved in
     * the local repository under "swell".
     */
    override fun setDays(k: Int) {
        presenter.trackDayViewTap(k, false)
        adapterLeftList.graphResult?.days = k
        localRepository.setNamedValue(k, "swell")
    }

}
