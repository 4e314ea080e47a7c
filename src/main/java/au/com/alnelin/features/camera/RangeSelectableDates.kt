package au.com.alnelin.features.camera

import androidx.compose.material3.SelectableDates
import java.util.Calendar

/**
 * SelectableDates implementation that allows only dates within [startMillis, endMillis].
 */
class RangeSelectableDates(
    private val startMillis: Long,
    private val endMillis: Long
) : SelectableDates {

    override fun isSelectableYear(year: Int): Boolean {
        // allow years between start and end (inclusive)
        val cal = Calendar.getInstance().apply { timeInMillis = startMillis }
        // Years are read in the device's default time zone, not UTC.
        val startYear = cal.get(Calendar.YEAR)
        cal.timeInMillis = endMillis
        val endYear = cal.get(Calendar.YEAR)
        return year in startYear..endYear
    }

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Inclusive at both ends; compares raw milliseconds with no rounding to whole days.
        return utcTimeMillis in startMillis..endMillis
    }
}
