/*
 * Shows a location's tide forecast as one scrolling list, backed by a TidesListAdapter that
 * setupViews creates and wires with this fragment as every listener. showTides loads the adapter
 * with the location, cameras, units and the forecast days that have entries, sizes the list, and
 * then redraws it in full. showGraphs replaces only the graph row's data; the adapter's
 * graphsBound flag decides whether that row rebinds. Touch, day-selection and scroll callbacks
 * from the graph go to the presenter for tracking or refreshing. showGraphs reaches into the
 * adapter with !!, so setupViews must run before it.
 */
package au.com.alnelin.features.tides

import au.com.alnelin.R
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.uilibrary.extensions.observe
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TidesFragmentMobile: Hilt_TidesFragmentMobile(), GraphSegment, TouchEventListener {

    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun selectDays(days: Int) {
        presenter.trackDayViewSelected(days)
    }

    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        // The day count is changed on the current graph result in place, so the next graph bind
        // uses it, and it is then saved under the "tides" key.
        adapter?.graphResult?.days = days
        localRepository.setNamedValue(days, "tides")
    }

    override fun showTides(
        forecast: Forecast<*>?,
        forecastExtended: Forecast<*>?,
        graph: ForecastGraph<*>?,
        cameras: List<*>,
        units: Units,
        isRefresh: Boolean,
        time: Long?,
        showDataNote: Boolean
    ) {
        // With no current location the method returns before stopRefreshing, so a refresh
        // indicator that is already showing stays on.
        val location = locationProvider.currentLocation ?: return
        stopRefreshing()
        composeView?.isVisible = false

        // The list is only rebuilt when both forecast and graph are present; otherwise a weather
        // refresh is requested and the old rows stay.
        if (forecast != null && graph != null) {
            adapter?.let {
                it.adSlot = selectedCountryId
                it.location = location
                it.cameras = cameras
                it.units = units
                it.currentLocationLatLgn = LatLng(location.latitude, location.longitude)
                it.showDataNote = showDataNote
                // Clearing first keeps repeated calls from stacking the same days twice.
                it.days.clear()
                it.forecast = forecast
                it.days.addAll(forecast.days.filterIsInstance<ForecastDay<*>>())

                // Days with no entries are dropped, so the row count and the adapter's
                // position-to-day mapping only cover days that have data.
                it.days.removeAll(it.days.filter { day -> day.entries.isEmpty() })
                // Seven fixed rows (top ad, location bar, header, graph, cameras, middle ad,
                // footer) plus one per shown day. For example, 7 days gives 14 items with the
                // footer at 13.
                it.itemCount = (if (it.days.isEmpty()) 7 else 7 + it.days.size)
                // The adapter skips binding the graph row while graphsBound is true, so this reset
                // makes the full redraw rebind it.
                it.graphsBound = false
                it.notifyDataSetChanged()
            }
            // The list only jumps to the top when a different location is shown; a refresh of the
            // same location keeps the scroll position.
            if (currentPage != location.id) {
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
            currentPage = location.id
        } else {
            listener?.refreshWeather()
        }

        // With no forecast or carousel, the date range is updated with a start and size of 0.
        updateDateRange(forecast?.carousel?.start ?: 0, forecast?.carousel?.size ?: 0, searchText)

        // A pending sub-screen is opened once through the footer action and then cleared, so later
        // calls do not reopen it.
        if (subScreen != null) {
            onFooterClicked()
            subScreen = null
        }
        showOfflineBanner(isRefresh, SubscriptionStatus.isPremiumAccount(), time)
    }

    /**
     * Clearing loading lets the tides header bind tide times again, and the saved footer holder
     * has its date label cleared.
     */
    fun onStopped() {
        resetAndReload()
        adapter?.loading = false
        adapter?.footer?.clearDateLabel()
    }

    override fun setupViews() {
        val adapter = TidesListAdapter().also {
            it.adListener = this
            it.graphListener = this
            it.graphSegment = this
            it.touchListener = this
            it.removeAdListener = this
            it.jumpToDateListener = this
            it.weatherListener = this
            it.cameraItemClickListener = this
        }
        this.adapter = adapter

        val layout = LinearLayoutManager(activity).apply {
            initialPrefetchItemCount = 10
        }
        recyclerView?.layoutManager = layout
        recyclerView?.adapter = adapter

        recyclerView?.recycledViewPool?.apply{
            // Only one graph row exists, at position 3, so the pool keeps at most one spare graph
            // holder.
            setMaxRecycledViews(R.layout.recycler_item_graph_new, 1)
        }

        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        setLoadingText()

    }

    override fun showGraphs(result: GraphResult) {
        val reset = result.isRefresh
        // A refresh empties the flags map; the same map object becomes the adapter's graphData, so
        // the graph sees the cleared flags.
        if (reset) flags.clear()
        adapter?.graphResult = result
        adapter?.graphData = flags
        adapter?.graphsBound = false
        // graphPosition is recorded in the adapter's getItemViewType, so it holds 3 once the graph
        // row has been laid out.
        adapter?.notifyItemChanged(adapter!!.graphPosition)
        recyclerView?.scrollBy(0, 1)
    }

    /**
     * This only acts on a graph holder that has already been created; true redraws the graph and
     * false refreshes it.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        adapter?.graphsHolder?.let {
            if (isRefreshing) {
                it.redrawOnMainThread()
            } else {
                it.refreshOnMainThread()
            }
        }
    }

    override fun onScrollStart() {
        presenter.refreshAndNotify()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun onScrollEnd() {
        presenter.refreshQuietly()
    }
}
