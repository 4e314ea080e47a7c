/*
 * Handles a date chosen in a DatePickerDialog for one of three screens, selected by fragmentClass:
 * 0 for MoonFragment, 1 for SunFragment and any other value for TidesFragment. Each branch writes
 * the picked day into the shared calendar, stores a formatted date string on the fragment and
 * reports it through onDateChanged. It then asks the fragment's presenter to reload when a current
 * location is known. The tides branch also derives a start date and day count from the fragment's
 * min and max dates and leaves the calendar moved to the end of the default range.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker

import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.moon.MoonFragment
import au.com.alnelin.features.sun.SunFragment
import au.com.alnelin.features.tides.TidesFragment
import au.com.alnelin.features.tides.TidesPresenter

import com.alnelin.api.models.Location

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(
    @JvmField val calendar: Calendar,
    @JvmField val fragment: AbstractFragment<*>,
    @JvmField val onDateChanged: (String) -> Unit,
    @JvmField val fragmentClass: Int
) : DatePickerDialog.OnDateSetListener {
    /**
     * The fragment is cast to the class matching fragmentClass, so a mismatched pair throws
     * ClassCastException when a date is set.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        when(fragmentClass) {
            0 -> {
                val fragment = fragment as MoonFragment
                // The two-key index assignment calls Calendar.set(year, month, day); the picker's
                // month is zero-based like Calendar's, and the time of day is left unchanged.
                calendar[year, month] = day
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                fragment.lastDate = simpleDateFormat.format(calendar.time)
                onDateChanged(fragment.lastDate!!)
                val location = fragment.locationProvider.currentLocation
                if (location != null) {
                    // With no current location nothing is reloaded, although lastDate and the
                    // callback have already been updated.
                    fragment.presenter.loadForecast(location, true, null, fragment.lastDate, 7, false)
                }
            }
            1 -> {
                val fragment = fragment as SunFragment
                calendar[year, month] = day
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                fragment.loadedKey = simpleDateFormat.format(calendar.time)
                onDateChanged(fragment.loadedKey!!)
                val location = fragment.locationProvider.currentLocation
                if (location != null) {
                    // Same flow as the moon branch, with the date kept in loadedKey and passed to
                    // loadSunData.
                    fragment.presenter.loadSunData(location, true, null, fragment.loadedKey, 7, false)
                }
            }
            else -> {
                val fragment = fragment as TidesFragment
                calendar[year, month] = day
                val datePattern = fragment.datePattern
                val defaultNumDays = fragment.defaultDayCount
                val dateFormat = SimpleDateFormat(
                    datePattern,
                    Locale.getDefault()
                )
                fragment.searchText = dateFormat.format(calendar.time)
                DateUtils.parseDate(
                    fragment.searchText!!,
                    datePattern
                )
                try {
                    // extendedRange is true only when the chosen date formats the same as maxDate,
                    // and any exception while formatting counts as false.
                    fragment.extendedRange = fragment.searchText ==
                            dateFormat.format(fragment.maxDate)
                } catch (exception: Exception) {
                    fragment.extendedRange = false
                }
                try {
                    // refreshing marks that the chosen date equals minDate, with the same fallback
                    // to false on error.
                    fragment.refreshing = fragment.searchText ==
                            dateFormat.format(fragment.minDate)
                } catch (exception: Exception) {
                    fragment.refreshing = false
                }
                try {
                    // Unless the chosen date is minDate, the loaded window starts 15 days before
                    // it.
                    calendar.time = dateFormat.parse(fragment.searchText)!!
                    if (!fragment.refreshing) {
                        calendar.add(Calendar.DATE, -15)
                    }
                    fragment.firstDate = calendar.time
                    fragment.firstDateText = dateFormat.format(fragment.firstDate!!)
                    onDateChanged(fragment.searchText!!)
                } catch (exception: ParseException) {
                    // On a parse failure, firstDate and firstDateText keep their previous values
                    // and onDateChanged is not called.
                    exception.printStackTrace()
                }
                val firstDateText: String = fragment.firstDateText!!
                // When the chosen date is maxDate, the day count is cut by 14, so a default of 30
                // days loads 16.
                val numberOfDays = if (fragment.extendedRange) defaultNumDays - 14 else defaultNumDays
                val loadFromDate: String = fragment.searchText!!
                val location: Location? = fragment.locationProvider.currentLocation
                if (location != null) {
                    fragment.presenter.forceRefresh = true
                    fragment.presenter.loadWeatherData(
                        location,
                        firstDateText,
                        numberOfDays,
                        loadFromDate,
                        true,
                        false
                    )
                }
                calendar.time = fragment.firstDate!!
                // Leaves the shared calendar on the last day of the default window,
                // defaultDayCount minus 1 days after firstDate; for example, 29 days after it when
                // the count is 30.
                calendar.add(Calendar.DATE, defaultNumDays - 1)
                calendar.time
            }
        }
    }

}
