/*
 * Drives the tablet version of the tides screen. It shows a left list of tide days and graphs next
 * to a right sidebar list, which holds a header with the same days and camera items. setupViews
 * maps the tablet layout's views onto inherited fields, connects both adapters and registers this
 * fragment as their listeners, and divides the screen width between the two lists. The sidebar
 * width it stores later becomes the camera zoom. showTides fills both adapters from a forecast,
 * leaving out days that have no tide entries, or asks the listener to refresh the weather when
 * data is missing. showGraphs and setRefreshing pass graph data and redraw requests to the left
 * adapter's graph holder, and the touch and scroll callbacks forward to the presenter.
 */
package au.com.alnelin.features.tides.tablet

import android.content.res.Resources
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.tides.TidesFragment
import au.com.alnelin.uilibrary.extensions.observe

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TidesFragmentTablet : Hilt_TidesFragmentTablet(), GraphSegment, TouchEventListener {
    /**
     * Written by setupViews and read by showTides for the camera zoom, so it stays 0 until
     * setupViews has run.
     */
    var sidebarWidth: Float = 0.toFloat()

    /**
     * Every view comes through the nullable tabletBase. When it is absent, these fields stay null
     * and the later safe calls skip the list setup.
     */
    override fun setupViews() {
        val tabletBase = binding.tabletBase
        listView = tabletBase?.recyclerViewRight
        adTopTablet = tabletBase?.adTopTablet
        recyclerView = tabletBase?.list
        emptyView = tabletBase?.emptyLoading?.rootView
        loadingText = tabletBase?.emptyLoading?.loadingTextView
        forecastAnimation = tabletBase?.emptyLoading?.logoImageView
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = tabletBase?.offline

        leftAdapter = TidesListTabletAdapterLeft()
        rightAdapter = TidesListTabletAdapterRight()

        val list = recyclerView
        leftAdapter?.apply {
            tidesListClickListener = this@TidesFragmentTablet
            graphListener = this@TidesFragmentTablet
            jumpToDateListener = this@TidesFragmentTablet
            socialMediaClickedListener = this@TidesFragmentTablet
            graphSegment = this@TidesFragmentTablet
            graphDateListener = this@TidesFragmentTablet
            graphMarkerListener = this@TidesFragmentTablet
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        list?.layoutManager = layoutManager
        list?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        // Lets the layout manager return its children to the shared view pool when the list is
        // detached from the window.
        layoutManager.recycleChildrenOnDetach = true
        list?.adapter = leftAdapter
        setLoadingText()
        // Worked split: at 1600 px in portrait, 0.60 gives left 960 and right 640. If the sidebar
        // minimum is 700 px, left becomes 900 and right 700.
        val maxWidth = resources.displayMetrics.widthPixels
        val ratio = if (resources.getBoolean(R.bool.is_in_portrait_mode)) 0.60f else 0.65f
        var leftWidth = maxWidth * ratio
        var rightWidth = maxWidth.toFloat() - leftWidth
        val rightMinWidth =
            resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()

        if (rightWidth < rightMinWidth) {
            leftWidth = (maxWidth - rightMinWidth)
            rightWidth = rightMinWidth
        }
        sidebarWidth = rightWidth

        rightAdapter?.cameraItemClickListener = this

        val rightLayoutManager = LinearLayoutManager(activity)
        rightLayoutManager.orientation = RecyclerView.VERTICAL
        listView?.layoutManager = rightLayoutManager
        rightLayoutManager.recycleChildrenOnDetach = true
        listView?.adapter = rightAdapter

        // The widths take effect only when the params are assigned back. The cast yields null if
        // the list is not inside a ConstraintLayout.
        val leftParams = list?.layoutParams as? ConstraintLayout.LayoutParams
        leftParams?.width = leftWidth.toInt()
        list?.layoutParams = leftParams

        val rightParams = listView?.layoutParams as? ConstraintLayout.LayoutParams
        rightParams?.width = rightWidth.toInt()
        listView?.layoutParams = rightParams
    }

    /**
     * Reloads the data, then shows the sidebar header again.
     */
    fun onResumeTides() {
        resetAndReload()
        rightAdapter?.headerHidden = false
    }

    /**
     * Records the chosen day span three ways: it is tracked, copied into the current graph result
     * if there is one, and stored under the name "tides".
     */
    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        leftAdapter?.graphResult?.days = days
        localRepository.setNamedValue(days, "tides")
    }

    override fun showTides(
        forecast: Forecast<*>?,
        nextForecast: Forecast<*>?,
        graph: ForecastGraph<*>?,
        cameraItems: List<*>,
        units: Units,
        isOffline: Boolean,
        updatedAt: Long?,
        isCalculated: Boolean
    ) {
        // The refresh indicator stops even when there is no current location, and in that case the
        // screen is left unchanged.
        stopRefreshing()
        if (locationProvider.currentLocation == null) {
            return
        }
        composeView?.visibility = View.GONE
        if (forecast != null && graph != null) {
            val location = locationProvider.currentLocation!!
            val days = forecast.days.filterIsInstance<ForecastDay<*>>()

            leftAdapter?.run {
                this.calculated = isCalculated
                this.location = location
                this.units = units
                items.clear()
                items.addAll(days)
                // Days without entries are collected first and removed afterwards. The result does
                // not depend on removal order.
                val daysWithoutTides = ArrayList<ForecastDay<*>>()
                for (day in days) {
                    if (day.entries.size == 0) {
                        daysWithoutTides.add(day)
                    }
                }
                /* Remove items that have no tides data*/
                items.removeAll(daysWithoutTides.asReversed())
                this.forecast = forecast

                if (forecast.days != null) {
                    // Counts every forecast day, including those just removed, plus three extra
                    // rows. For example, 7 days with 2 empty gives 5 items but an itemCount of 10.
                    itemCount = this.forecast!!.days.size + 3
                } else {
                    itemCount = 3
                }
                graphLoaded = false
                notifyDataSetChanged()
            }
            rightAdapter?.run {
                // Converts the sidebar width from pixels to dp and uses that as the camera zoom.
                // For example, 700 px at density 2.0 gives a zoom of 350.
                val radius = (sidebarWidth / Resources.getSystem().displayMetrics.density).toInt()
                val latLng = LatLng(location.latitude, location.longitude)
                adPosition = selectedCountryId
                mLocation = location
                headerData.apply {
                    clear()
                    addAll(days)
                    val removedDays = ArrayList<ForecastDay<*>>()
                    for (day in days) {
                        if (day.entries.size == 0) {
                            removedDays.add(day)
                        }
                    }
                    /* Remove items that have no tides data */
                    removeAll(removedDays.asReversed())
                }

                mUnits = units
                currentLocationLatLgn = latLng
                cameraZoom = radius.toFloat()
                this.cameraItems = cameraItems.filterNotNull()
                // The sidebar always shows four rows, whatever the number of days or cameras.
                itemsCount = 4
                notifyDataSetChanged()
            }

            // Jumps to the top only when the location changes, so a refresh of the same location
            // keeps the scroll position.
            if (currentPage != location.id) {
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
            currentPage = location.id
        } else {
            // Without both a forecast and a graph, nothing is bound and a weather refresh is
            // requested instead.
            listener?.refreshWeather()
        }

        // A pending sub-screen is opened once and then cleared, so later refreshes do not reopen
        // it.
        if (subScreen != null) {
            onFooterClicked()
            subScreen = null
        }
        val search = searchText
        val start: Int
        val end: Int

        // The date range starts at the carousel's start and spans its size. It falls back to 0 and
        // 0 when there is no carousel.
        if (forecast != null && forecast.carousel != null) {
            start = forecast.carousel.start
            end = forecast.carousel.size
        } else {
            start = 0
            end = 0
        }

        updateDateRange(start, end, search)
        showOfflineBanner(
            isOffline,
            SubscriptionStatus.isPremiumAccount(),
            updatedAt
        )
    }


    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun onScrollStart() {
        presenter.refreshAndNotify()
    }

    override fun onScrollEnd() {
        presenter.refreshQuietly()
    }


    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun selectDays(days: Int) {
        presenter.trackDayViewSelected(days)
    }

    /**
     * Returns when no graph holder is bound. Otherwise redraw chooses a full redraw over a
     * refresh.
     */
    override fun setRefreshing(redraw: Boolean) {
        val vh = leftAdapter?.graphsHolder ?: return
        if (redraw) {
            vh.redrawOnMainThread()
        } else {
            vh.refreshOnMainThread()
        }
    }



    override fun showGraphs(result: GraphResult) {
        // A refresh result clears the flags before they are handed to the adapter as graph values.
        if (result.isRefresh) {
            flags.clear()
        }
        leftAdapter?.run {
            graphResult = result
            graphValues = flags
            graphLoaded = false
            // Only the graph row is rebound. Resetting graphLoaded makes that row load the new
            // result.
            notifyItemChanged(graphPosition)
        }
        // Nudge the list by one pixel
        recyclerView?.scrollBy(0, 1)
    }
}
