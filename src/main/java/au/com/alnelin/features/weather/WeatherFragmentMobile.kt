package au.com.alnelin.features.weather

import com.au.alnelin.enums.Day
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MobileFragmentCallback

/**
 * Phone layout of the weather screen: one list with the location bar, notifications, today and
 * the other days, graphs, the inline map pager, ads and the footer (see WeatherListAdapter).
 */
@AndroidEntryPoint
class WeatherFragmentMobile : Hilt_WeatherFragmentMobile() {

    override fun setupViews() {
        super.setupViews()
        adapter.mapCallback = MobileFragmentCallback(this, 0)
    }

    /** The today card's first expansion and its hourly strip report the day they show. */
    fun selectDay(day: Day) = onDayTapped(day)
}
