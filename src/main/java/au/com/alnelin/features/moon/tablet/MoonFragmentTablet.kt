/*
 * Tablet moon screen with two panes: a left list of forecast days and a right sidebar list, each
 * with its own adapter and vertical layout manager, with pane widths derived from the screen
 * width. showForecast fills both adapters, scrolls to the top when the location changes, and fixes
 * the date picker's range from the forecast carousel. checkSubscription opens the date picker only
 * for premium accounts. Both adapters are created in setupList, so adapter updates are skipped
 * until it has run.
 */
package au.com.alnelin.features.moon.tablet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.MoonphaseForecast
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MoonFragmentTablet : Hilt_MoonFragmentTablet() {
    override fun setupList() {
        // This shadows the fragment's binding with its tablet base part. swipeRefresh below is
        // read from the outer binding through this.binding.
        val binding = binding!!.tabletBase
        listView = binding?.recyclerViewRight
        adTopTablet = binding?.adTopTablet
        recyclerView = binding?.list
        emptyView = binding?.emptyLoading?.rootView
        loadingText = binding?.emptyLoading?.loadingTextView
        forecastAnimation = binding?.emptyLoading?.logoImageView
        swipeRefresh = this.binding!!.swipeRefreshLayout
        offlineView = binding?.offline
        leftTabletAdapter = MoonListTabletAdapterLeft()
        rightTabletAdapter = MoonListTabletAdapterRight()
        // Item clicks, jump-to-date and social-media events from the left list come back to this
        // fragment.
        leftTabletAdapter?.apply {
            itemClickListener = this@MoonFragmentTablet
            jumpToDateListener = this@MoonFragmentTablet
            socialMediaClickedListener = this@MoonFragmentTablet
        }
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.apply {
            layoutManager = mLayoutManager
            addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        }
        mLayoutManager.initialPrefetchItemCount = 1
        recyclerView?.adapter = leftTabletAdapter
        val right = LinearLayoutManager(activity)
        right.orientation = LinearLayoutManager.VERTICAL
        listView?.layoutManager = right
        right.initialPrefetchItemCount = 1
        listView?.adapter = rightTabletAdapter

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        val isPortrait = resources.getBoolean(R.bool.is_in_portrait_mode)
        // The left pane gets 60% of the width in portrait and 65% in landscape, and the right pane
        // gets the rest, but never less than the sidebar minimum. Example: 1000 px in portrait
        // gives 600/400; with a 450 px minimum it becomes 550/450.
        val ratio = if (isPortrait) 0.6f else 0.65f
        var leftPanelWidth = screenWidth * ratio
        var rightPanelWidth = screenWidth - leftPanelWidth

        val rightMinimumWidth = resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar)
        if (rightPanelWidth < rightMinimumWidth) {
            rightPanelWidth = rightMinimumWidth.toFloat()
            leftPanelWidth = screenWidth - rightMinimumWidth.toFloat()
        }

        val left = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        // Widths are truncated to whole pixels.
        left?.width = leftPanelWidth.toInt()
        recyclerView?.layoutParams = left

        val rightParams = listView?.layoutParams as? ConstraintLayout.LayoutParams
        rightParams?.width = rightPanelWidth.toInt()
        listView?.layoutParams = rightParams

    }

    override fun checkSubscription(callback: ((Date?) -> Unit)?) {
        // The presenter is told before the premium check, so both premium and non-premium requests
        // reach it.
        presenter.onDatePickerRequested()
        if (SubscriptionStatus.isPremiumAccount()) {
            showDatePicker { date -> callback?.invoke(date) }
        } else {
            openSubscription()
        }
    }

    override fun showForecast(
        f: MoonphaseForecast,
        u: Units,
        dateKey: String?,
        offline: Boolean,
        timestamp: Long?
    ) {
        // Get current locationProvider data.  Skip if null
        val w: Location = locationProvider.currentLocation ?: return

        // Nothing in the view changes when there is no current location.
        composeView?.visibility = View.GONE

        stopRefreshing()
        leftTabletAdapter?.also {
            it.location = w
            it.moonphaseForecast = f
            // One row per day plus one more; with no days the list still has 2 rows. For example,
            // 7 days gives 8 rows.
            it.itemCount = f.days?.run { size + 1 } ?: 2
            it.notifyDataSetChanged()
        }
        rightTabletAdapter?.also {
            it.adSize = selectedCountryId
            it.location = w
            it.moonphaseForecast = f
            it.itemCount = if (f.days != null) 3 else 2
            it.notifyDataSetChanged()
        }

        // if the selected city was changed - scroll to day 0
        if (currentPage != w.id) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        // Remembers the location id so the next call can tell whether the city changed.
        currentPage = w.id

        val carouselStart = f.carousel?.start ?:0
        val carouselSize = f.carousel?.size ?: 0

        // With no dateKey the range is anchored on tomorrow. If parsing yields null, both
        // calendars stay at the current time.
        val selectedDate =
            when (dateKey) {
                null -> {
                    DateUtils.parseDate(DateUtils.getTomorrowDateString(), "yyyy-MM-dd")
                }
                else -> {
                    DateUtils.parseDate(dateKey, "yyyy-MM-dd")
                }
            }

        val calendarMin =
            Calendar.getInstance().also { c ->
                selectedDate?.let { date -> c.time = date }
            }
        val calendarMax =
            Calendar.getInstance().also { c ->
                selectedDate?.let { date -> c.time = date }
            }

        // Min and max are set only while null, so later forecasts keep the first range. Example:
        // carousel start 3, size 14, date D gives min D−1 and max D+10.
        if (minDate == null) {
            calendarMin.add(Calendar.DATE, -carouselStart+2)
            minDate = calendarMin.time
        }

        if (maxDate == null) {
            calendarMax.add(Calendar.DATE, carouselSize-1-carouselStart)
            maxDate = calendarMax.time
        }

        // Close a pending subscription screen
        subScreen?.also {
            onFooterClicked()
            // Cleared so the pending screen is closed only once.
            subScreen = null
        }

        // manage offline viewing
        showOfflineBanner(offline, SubscriptionStatus.isPremiumAccount(), timestamp)
    }
}
