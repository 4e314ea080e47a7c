/*
 * Drives the tablet sun screen, which shows two side-by-side vertical lists: a main list of days
 * fed by the left adapter and a narrower sidebar fed by the right adapter. setupLayout must run
 * first, since it binds the views, creates both adapters and sizes the two lists. showSunForecast
 * then pushes each result into both adapters and fixes the date range once. Date-jump clicks from
 * the main list come back to this fragment, which opens a date picker for premium accounts and the
 * subscription screen for others.
 */
package au.com.alnelin.features.sun.tablet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Carousel
import com.alnelin.api.models.weather.forecast.ForecastDay
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.JumpToDateItem

@AndroidEntryPoint
class SunFragmentTablet :
    Hilt_SunFragmentTablet()
{
    override fun showSunForecast(
        forecastDays: List<ForecastDay<*>?>?,
        carousel: Carousel?,
        units: Units,
        dateString: String?,
        offline: Boolean,
        time: Long?
    ) {

        // With no current location nothing is updated, not even the refresh indicator.
        if (locationProvider.currentLocation == null) return

        composeView?.isVisible = false

        val location = locationProvider.currentLocation!!

        stopRefreshing()

        leftAdapter?.let { adapter ->
            adapter.mLocation = location
            adapter.forecastDays = forecastDays
            // The main list shows two rows besides the days, so three days give five items and no
            // data gives two.
            adapter.itemCount = forecastDays?.size?.plus(2) ?: 2
            adapter.notifyDataSetChanged()
        }

        rightAdapter?.let { adapter ->
            adapter.adSize = selectedCountryId
            adapter.mLocation = location
            adapter.forecastDays = forecastDays
            // The sidebar has three rows when days exist and two otherwise.
            adapter.itemCount = if (forecastDays != null) 3 else 2
            adapter.notifyDataSetChanged()
        }

        // Scrolls back to the top only when the location differs from the last one shown, so a
        // refresh of the same place keeps the scroll position.
        if (currentPage != location.id) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }

        currentPage = location.id

        val start = carousel?.start ?: 0
        val size = carousel?.size ?: 0

        // Anchors on the given date, or on tomorrow when none is given. If parsing fails, both
        // calendars keep the current time.
        val date = if (dateString == null) {
            DateUtils.parseDate(DateUtils.getTomorrowDateString(), "yyyy-MM-dd")
        } else {
            DateUtils.parseDate(dateString, "yyyy-MM-dd")
        }

        val startCal = Calendar.getInstance()
        date?.let { startCal.time = it }

        val endCall = Calendar.getInstance()
        date?.let { endCall.time = it }

        // The bounds are set only while they are still null, so later results never move them.
        // With start 5 and size 10, the range runs from three days before the anchor date to four
        // days after it.
        if (minDate == null) {
            startCal.add(Calendar.DAY_OF_MONTH, start * -1 + 2)
            minDate = startCal.time
        }

        if (maxDate == null) {
            endCall.add(Calendar.DAY_OF_MONTH, size - 1 - start)
            maxDate = endCall.time
        }

        // A pending extra sub screen is handled once through the footer action and then cleared.
        if (extraSubScreen != null) {
            onFooterClicked()
            extraSubScreen = null
        }

        showOfflineBanner(offline, SubscriptionStatus.isPremiumAccount(), time)
    }

    override fun setupLayout() {
        val base = binding.tabletBase

        listView = base?.recyclerViewRight
        adTopTablet = base?.adTopTablet
        recyclerView = base?.list
        emptyView = base?.emptyLoading?.rootView
        loadingText = base?.emptyLoading?.loadingTextView
        forecastAnimation = base?.emptyLoading?.logoImageView
        swipeRefresh = binding.swipeRefreshAlt

        offlineView = base?.offline

        leftAdapter = SunListTabletAdapterLeft()
        rightAdapter = SunListTabletAdapterRight()

        leftAdapter?.apply {
            this.mListener = this@SunFragmentTablet
            this.jumpToDateListener = this@SunFragmentTablet
            this.socialMediaClickedListener = this@SunFragmentTablet
        }

        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 1
            recyclerView.adapter = leftAdapter
        }

        setLoadingText()

        listView?.let {
            it.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val lm = it.layoutManager as LinearLayoutManager
            lm.initialPrefetchItemCount = 1
            it.adapter = rightAdapter
        }

        val currentOrientationIsPortrait = resources.getBoolean(R.bool.is_in_portrait_mode)

        // Sets the width of each list manually from a relative weight.
        val leftWeight = if (currentOrientationIsPortrait) { 0.6f } else { 0.65f }

        val contentWidth = resources.displayMetrics.widthPixels
        // For example, 1200 px in landscape gives 780 px for the main list and 420 px for the
        // sidebar. With a 480 px minimum, the sidebar takes 480 px and the main list 720 px.
        var mainWidth = contentWidth * leftWeight
        var sidebarWidth = contentWidth - mainWidth

        // Minimum width for the sidebar on tablets
        val minSidebarWidth = resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()
        if (sidebarWidth < minSidebarWidth) {
            mainWidth = contentWidth - minSidebarWidth
            sidebarWidth = minSidebarWidth
        }


        val mainParams = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        mainParams?.width = mainWidth.toInt()
        recyclerView?.layoutParams = mainParams

        val sidebarParams = listView?.layoutParams as? ConstraintLayout.LayoutParams
        sidebarParams?.width = sidebarWidth.toInt()
        listView?.layoutParams = sidebarParams

    }

    override fun refreshTime() {
        // Rebinds only the main list, so that its shown times are redrawn.
        leftAdapter?.notifyDataSetChanged()
    }


    fun onHidden() {
        resetList()
        rightAdapter?.isLoading = false
    }

    override fun onJumpToDateClicked(item: JumpToDateItem) {
        // The presenter is refreshed before the account check, so it runs for both outcomes.
        presenter.refresh()
        // Premium accounts pick a date; others are sent to the subscription screen
        if (SubscriptionStatus.isPremiumAccount()) {
            showDatePicker { date ->
                presenter.initParamsFromDate(item, date)
            }
            return
        }
        openSubscription()
    }
}
