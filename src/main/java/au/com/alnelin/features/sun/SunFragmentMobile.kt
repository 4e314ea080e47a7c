/*
 * Shows the sun forecast for the current location as a list. showSunForecast fills the
 * SunListAdapter that setupLayout created and attached with this fragment's layoutManager, then
 * sets the date range for the picker once. The adapter's row count is the day count plus five
 * fixed rows, which matches the adapter's position layout. Premium users open a date picker from
 * the jump-to-date action, and all others are sent to the subscription screen.
 */
package au.com.alnelin.features.sun

import android.view.View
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
import unnamed.DateUpdateCallback

@AndroidEntryPoint
class SunFragmentMobile : Hilt_SunFragmentMobile() {

    /**
     * Lazy, so requireContext() is called only once the fragment is attached; setupLayout installs
     * this same instance on the recyclerView.
     */
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun showSunForecast(
        days: List<ForecastDay<*>?>?,
        carousel: Carousel?,
        units: Units,
        currentDate: String?,
        fromCache: Boolean,
        lastUpdateTimeStamp: Long?,
    ) {
        // Without a current location nothing is shown, and the list keeps its previous rows.
        val location = locationProvider.currentLocation ?: return
        composeView?.visibility = View.GONE

        stopRefreshing()

        listAdapter?.setAdWidth(selectedCountryId)
        listAdapter?.mLocation = location
        listAdapter?.days = days
        // days plus top ad, location bar, header, middle ad and footer
        listAdapter?.itemCount = if (days.isNullOrEmpty()) 0 else days.size + 5
        listAdapter?.notifyDataSetChanged()

        if (this.currentPage != location.id) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        this.currentPage = location.id

        layoutManager.scrollToPosition(0)

        val setDay = carousel?.start ?: 0
        val totalDays = carousel?.size ?: 0

        // A missing currentDate falls back to tomorrow's date string; if parsing fails, both
        // calendars stay at the current time.
        val selectedDate = DateUtils.parseDate(
            currentDate ?: DateUtils.getTomorrowDateString(),
            "yyyy-MM-dd"
        )
        val calMax = Calendar.getInstance()
        if (selectedDate != null) {
            calMax.time = selectedDate
        }
        val calMin = Calendar.getInstance()
        if (selectedDate != null) {
            calMin.time = selectedDate
        }

        // minDate and maxDate are set only on the first load that finds them null. With carousel
        // start 3 and size 10, minDate is the selected date minus 1 day (2 - 3) and maxDate the
        // selected date plus 6 days (10 - 1 - 3). A missing carousel gives plus 2 and minus 1
        // days.
        if (minDate == null) {
            calMax.add(Calendar.DAY_OF_MONTH, -setDay + 2)

            minDate = calMax.time
        }

        if (maxDate == null) {
            calMin.add(Calendar.DAY_OF_MONTH, totalDays - 1 - setDay)

            maxDate = calMin.time
        }

        // A pending extraSubScreen is opened once through onFooterClicked and then cleared, so
        // later loads do not open it again.
        if (extraSubScreen != null) {
            onFooterClicked()
            extraSubScreen = null
        }
        showOfflineBanner(
            fromCache,
            SubscriptionStatus.isPremiumAccount(),
            lastUpdateTimeStamp
        )
    }

    fun onLoadingFinished() {
        resetList()
        listAdapter?.setHeaderHidden(false)
    }

    override fun setupLayout() {
        listAdapter = SunListAdapter(this, this, this)
        layoutManager.initialPrefetchItemCount = 3
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(
            SimpleDividerItemDecoration(
                requireContext()
            )
        )
        // View types are layout ids, so these calls cap the recycled pool at one holder for each
        // ad row type.
        recyclerView?.recycledViewPool?.setMaxRecycledViews(
            R.layout.recycler_item_advert_top,
            1
        )
        recyclerView?.recycledViewPool?.setMaxRecycledViews(
            R.layout.recycler_item_advert_middle,
            1
        )
        recyclerView?.adapter = listAdapter
        setLoadingText()
    }

    override fun refreshTime() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * The tap is tracked for every user before the premium check; after a pick, the callback gets
     * the date before the logging and onDateChanged run.
     */
    override fun onUpgradeRequested(updateDate: DateUpdateCallback?) {
        presenter.trackJumpToDateTap()
        if (SubscriptionStatus.isPremiumAccount()) {
            showDatePicker { date: String? ->
                updateDate?.accept(date)
                logDateSelectedFlurry()
                onDateChanged()
            }
        } else {
            openSubscription()
        }
    }
}
