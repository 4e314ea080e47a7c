/*
 * Finds the public-holiday label for a date from holiday lists held by a local repository.
 * getHolidayLabel picks the AU, UK or US list, normalises the date to yyyy-MM-dd and scans for an
 * entry with that date that is either national or names the given state.
 */
package au.com.alnelin.common.utils

import android.content.Context

import au.com.alnelin.common.repository.ILocalRepository

import java.text.SimpleDateFormat
import java.util.Locale

object HolidayUtil {

    enum class Country(val code: String) {
        AU("AU"), UK("UK"), US("US")
    }

    /**
     * Must be set before lookups, because while it is null getHolidayLabel returns null.
     */
    var localRepository: ILocalRepository? = null

    /**
     * Returns label for a public holiday.
     */
    fun getHolidayLabel(context: Context, country: String, date: String?, state: String?): String? {
        var label: String? = null
        localRepository?.let { repository ->
            val states = when (country) {
                Country.AU.code -> repository.holidays?.au
                Country.UK.code -> repository.holidays?.uk
                Country.US.code -> repository.holidays?.us
                else -> null
            }

            states?.let { list ->
                val formatDate = FormatUtils.instance.parseDateLenient(date)
                // Reformatting to yyyy-MM-dd lets the date be compared with each stored entry
                // date, ignoring case.
                val entryDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(formatDate)
                for (holiday in list) {
                    if (entryDate.equals(holiday.date, true)) {
                        // An entry whose first state is National applies whatever state was
                        // passed.
                        if (holiday.states[0] == "National") {
                            label = holiday.label
                            // return@let leaves the states?.let block, so the first matching entry
                            // wins.
                            return@let
                        } else {
                            holiday.states.forEach { st ->
                                if (st.equals(state, true)) {
                                    label = holiday.label
                                    return@let
                                }
                            }
                        }
                    } else {
                        label = null
                    }
                }
            }
        }
        return label
    }
}
