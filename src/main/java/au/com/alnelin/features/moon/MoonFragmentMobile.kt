/*
 * Phone version of the moon list: one vertical list with dividers and premium-gated date picking.
 * showForecast fills the list adapter and records the shown location. It sets the picker's date
 * bounds from the first forecast, and it opens the moon info page once if a sub-screen was
 * requested.
 */
package au.com.alnelin.features.moon

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.MoonphaseForecast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MoonFragmentMobile : Hilt_MoonFragmentMobile() {
    override fun setupList() {
        listAdapter = MoonListAdapter(this, this, this)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        // At most one top and one middle advert view is kept in the recycle pool.
        recyclerView?.recycledViewPool?.setMaxRecycledViews(R.layout.recycler_item_advert_top, 1)
        recyclerView?.recycledViewPool?.setMaxRecycledViews(R.layout.recycler_item_advert_middle, 1)
        recyclerView?.adapter = listAdapter
        setLoadingText()
        layoutManager.initialPrefetchItemCount = 10

    }

    override fun onItemClicked(listener: (date: Date?) -> Unit) {
        presenter.trackJumpToDateTap()
        // Free accounts are sent to the subscription screen instead of the picker.
        if (SubscriptionStatus.isPremiumAccount()) {
            showDatePicker { date -> listener(date) }
        } else {
            openSubscription()
        }
    }

    override fun showForecast(forecast: MoonphaseForecast, units: Units, requestedDate: String?, cached: Boolean, cachedTime: Long?) {
        stopRefreshing()
        val location = locationProvider.currentLocation

        composeView?.isGone = true

        if (listAdapter != null) {
            listAdapter?.apply {
                adType = selectedCountryId
                this.location = location
                moonPhaseForecast = forecast
                // Four rows are added beyond the days. For example, 30 days give 34 items, and
                // null or empty days give 4.
                itemCount = (if (forecast.days.isNullOrEmpty()) 4 else 4 + forecast.days.size)
                notifyDataSetChanged()
            }
        }

        location?.let {
            if (currentPage != it.id) {
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
            currentPage = it.id
        }

        // Example: with carousel start 5 and size 30, minDate is the anchor day minus 3 days (-5 +
        // 2) and maxDate the anchor plus 24 days (30 - 1 - 5). A missing carousel counts as 0 for
        // both.
        val startEnd = forecast.carousel?.start ?: 0

        val endX = forecast.carousel?.size ?: 0

        // A day requested through showFromDate anchors the bounds, otherwise tomorrow does. If
        // parsing gives null, both calendars stay at now.
        var startDate = DateUtils.parseDate(requestedDate ?: DateUtils.getTomorrowDateString(), "yyyy-MM-dd")
        val minCal = Calendar.getInstance()
        startDate?.let { minCal.time = it }
        val maxCal = Calendar.getInstance()
        startDate?.let { maxCal.time = it }

        // The bounds are set only once per fragment, because refresh does not clear them.
        if (minDate == null) {
            minCal.add(Calendar.DAY_OF_MONTH, -(startEnd) + 2)
            minDate = minCal.time
        }
        if (maxDate == null) {
            maxCal.add(Calendar.DAY_OF_MONTH, endX - 1 - startEnd)
            maxDate = maxCal.time
        }
        recyclerView?.scrollToPosition(0)
        // A sub-screen request opens the moon info page once. It is cleared so later forecasts do
        // not reopen it.
        if(subScreen != null) {
            onFooterClicked()
            subScreen = null
        }
        showOfflineBanner(cached, SubscriptionStatus.isPremiumAccount(), cachedTime)
    }
}
