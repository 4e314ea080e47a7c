/*
 * Phone layout of the swell screen, which shows the forecast as rows of one RecyclerView fed by
 * SwellListAdapter. setupList creates the adapter and registers this fragment in each of its
 * listener roles, so graph, footer, camera and refresh events come back here and go on to the
 * presenter. showSwellGraphs fills the adapter with graphs, cameras and optional map-layer
 * thumbnails. It then handles the one-time marine precis scroll and the sub screen.
 * showGraphResult and setDays update the graph result, and expanded states live in the base
 * fragment's map, which is cleared on each refreshing result.
 */
package au.com.alnelin.features.swell

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.listeners.GraphScrollListener
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersThumbnailDisplay
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.uilibrary.extensions.observe
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class SwellFragmentMobile : Hilt_SwellFragmentMobile(), GraphSegment, TouchEventListener, GraphScrollListener {

    lateinit var adapter: SwellListAdapter

    override fun onTouch() = presenter.trackSlide()
    override fun selectDays(days: Int) = presenter.trackDayViewSelected(days)
    override fun onScrollChanged() = Unit

    override fun setupList() {
        // All seven listener roles point back at this fragment, so the adapter's callbacks reach
        // the overrides here and in SwellFragment.
        adapter = SwellListAdapter().apply {
            footerListener = this@SwellFragmentMobile
            graphListener = this@SwellFragmentMobile
            graphSegment = this@SwellFragmentMobile
            graphClickListener = this@SwellFragmentMobile
            footerClickListener = this@SwellFragmentMobile
            graphRefreshListener = this@SwellFragmentMobile
            cameraItemClickListener = this@SwellFragmentMobile
        }

        val layoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = layoutManager

        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(Objects.requireNonNull(requireContext())))
        recyclerView?.adapter = adapter
        setLoadingText()
        // Sets how many items are prefetched when this list sits inside another RecyclerView; it
        // has no effect otherwise.
        layoutManager.initialPrefetchItemCount = 10

    }

    /**
     * Scrolling the graphs forces a full refresh, while the end of a scroll refreshes only if the
     * presenter finds the data stale.
     */
    override fun onScrollStart() {
        presenter.forceRefresh()
    }

    override fun onScrollEnd() {
        presenter.refreshIfStale()
    }

    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        // The day count is stored on the current graph result, if one exists, and is saved under
        // "swell" in localRepository.
        adapter.graphResult?.days = days
        localRepository.setNamedValue(days, "swell")
    }

    override fun showGraphResult(result: GraphResult) {
        if (result.isRefresh) {
            // A refreshing result drops every expanded flag, so only states recorded by later
            // onGraphAdded calls remain.
            expandedStates.clear()
        }

        adapter.apply {
            graphResult = result
            graphSelections = expandedStates
            graphsBound = false
            // Only the row at selectedPosition is redrawn with the new result and selections.
            notifyItemChanged(selectedPosition)
        }
        // Scrolls by one pixel; when the list can move, RecyclerView dispatches onScrolled, so
        // SwellScrollListener reports positions and updates pull-to-refresh again.
        recyclerView?.scrollBy(0, 1)
    }

    override fun setRefreshing(device: Boolean) {
        // A true flag redraws the graphs holder and false refreshes it; with no holder nothing
        // happens.
        adapter.graphsHolder?.let { if (device) it.redrawOnMainThread() else it.refreshOnMainThread() }
    }

    override fun onGraphsClosed() {
        openSubscription()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun showSwellGraphs(
        swellHeightGraph: Graph?,
        swellPeriodGraph: Graph?,
        forecast: Forecast<*>?,
        units: Units,
        cameras: ArrayList<*>?,
        canLoadMore: Boolean,
        requestTime: Long?
    ) {
        stopRefreshing()

        // Without a current location the method ends here, after the spinner stops, so the compose
        // view, sub screen and offline banner are left as they are.
        val location = locationProvider.currentLocation ?: return

        composeView?.visibility = View.GONE

        // do we have any graph points for this location?
        if ((swellHeightGraph != null && swellHeightGraph.hasData()) ||
            (swellPeriodGraph != null && swellPeriodGraph.hasData())
        ) {
            val showLayersThumbnail = localRepository.isEnabled()

            adapter.apply {
                this.showLayersThumbnail = showLayersThumbnail
                adSlot = selectedCountryId
                this.mLocation = location
                this.mSwellHeightGraph = swellHeightGraph ?: Graph()
                this.mSwellPeriodGraph = swellPeriodGraph ?: Graph()
                // A null camera list becomes an empty one.
                this.cameras = cameras ?: emptyList<Any>()
                this.units = units
                currentLocationLatLgn =
                    LatLng(
                        locationProvider.currentLocation!!.latitude,
                        locationProvider.currentLocation!!.longitude
                    )
                // One extra row is counted when the layers thumbnail is shown: 8 instead of 7.
                count = if (this.showLayersThumbnail) 8 else 7
                graphsBound = false
                notifyDataSetChanged()
            }

            if (showLayersThumbnail) {
                val lat = location.latitude
                val lng = location.longitude
                val defaults = this@SwellFragmentMobile.defaults
                // Builds two thumbnails, wave height and sea temperature, both centred on the
                // forecast location, with zoom and widget centre looked up in defaults for each
                // layer; myLat and myLng come from the last known device location and may be null.
                val layersThumbnailList = arrayOf<LayersThumbnailData>(
                    LayersThumbnailData(
                        widgetLayerType = "wave-height",
                        displayName = LayersThumbnailDisplay.displayName(
                            "wave-height",
                            "Wave Height"
                        ),
                        layersConfig = LayersConfig(
                            layerConfigs = listOf("wave-height_raster_particle"),
                            lat = lat,
                            lng = lng,
                            zoom = LayersThumbnailDisplay.pageZoom(
                                defaults,
                                "wave-height",
                                false
                            ),
                            originLat = lat,
                            originLng = lng,
                            timezone = location.timeZone?.id
                        ),
                        widgetZoom = LayersThumbnailDisplay.widgetZoom(
                            defaults,
                            "wave-height",
                            false
                        ),
                        widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(defaults, "wave-height", lat),
                        widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(defaults, "wave-height", lng),
                        myLat = locationProvider.lastLocation?.latitude,
                        myLng = locationProvider.lastLocation?.longitude
                    ),
                    LayersThumbnailData(
                        "sea-temperature",
                        displayName = LayersThumbnailDisplay.displayName(
                            "sea-temperature",
                            "Sea Temperature"
                        ),
                        layersConfig = LayersConfig(
                            layerConfigs = listOf("sea-temperature_raster"),
                            lat = lat,
                            lng = lng,
                            zoom = LayersThumbnailDisplay.pageZoom(
                                defaults,
                                "sea-temperature",
                                false
                            ),
                            originLat = lat,
                            originLng = lng,
                            timezone = location.timeZone?.id
                        ),
                        widgetZoom = LayersThumbnailDisplay.widgetZoom(
                            defaults,
                            "sea-temperature",
                            false
                        ),
                        widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(
                            defaults,
                            "sea-temperature",
                            lat
                        ),
                        widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(
                            defaults,
                            "sea-temperature",
                            lng
                        ),
                        myLat = locationProvider.lastLocation?.latitude,
                        myLng = locationProvider.lastLocation?.longitude
                    )
                ).toList()

                adapter.apply {
                    thumbnails = layersThumbnailList
                    // Tapping a thumbnail opens the layers screen with it, and position 6 is
                    // redrawn with the new thumbnails.
                    callback = { screenNavigator.openLayers(requireContext(), it) }
                    notifyItemChanged(6)
                }
            }
            if (scrollToMarinePrecis == true) {
                // The precis target is count minus one: index 7 of 8 rows with thumbnails, 6 of 7
                // without. The flag is then cleared, so later results keep the user's position.
                binding.tabletBase?.scrollView?.scrollTo(100, 0)
                recyclerView?.scrollToPosition(if (adapter.showLayersThumbnail) 7 else 6)
                scrollToMarinePrecis = false
            } else {
                // The list jumps to the top only when the location id differs from the one kept in
                // currentPage by the last result.
                if (currentPage != location.id) {
                    recyclerView?.layoutManager?.scrollToPosition(0)
                }
            }
            currentPage = location.id
        } else {
            // With no graph data, the listener is asked to show its no-data state.
            listener?.showNoData()
        }
        if (subScreen != null) {
            // A sub screen from the arguments runs the footer action once, then is cleared so
            // later results do not repeat it.
            onFooterClicked()
            subScreen = null
        }

        // The offline banner is updated on every result that had a location, with or without graph
        // data.
        showOfflineBanner(canLoadMore, SubscriptionStatus.isPremiumAccount(), requestTime)
    }
}
