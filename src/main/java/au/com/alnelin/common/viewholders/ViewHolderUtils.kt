/*
 * Stateless helpers for forecast rows. They map a rainfall range label to a fixed integer, build a
 * rainfall range string with a unit label, cut whole numbers to no decimals and compare moon rise
 * with moon set. formatRainfallRange uses formatDecimal for each numeric end and falls back to the
 * raw text when an end isn't a number.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import au.com.alnelin.common.utils.FormatUtils
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.RainfallForecastDayEntry
import java.util.Date
import kotlin.math.roundToInt

object ViewHolderUtils {

    /**
     * Return approx value for range
     *
     * @return Int value
     */
    public fun rainfallRangeValue(range: String?): Int {
        // Matches exact labels, ignoring case; a known label returns 25 times its factor, rounded.
        // For example, "1-5" gives 25 × 103.7037037 ≈ 2592.59, so 2593, and "100" gives 10000.
        if ("0".equals(range, ignoreCase = true))
            return 0
        else if ("1-5".equals(range, ignoreCase = true))
            return (25 * 103.7037037).roundToInt()
        else if ("5-10".equals(range, ignoreCase = true))
            return (25 * 192.5925926).roundToInt()
        else if ("10-15".equals(range, ignoreCase = true))
            return (25 * 237.037).roundToInt()
        else if ("15-25".equals(range, ignoreCase = true))
            return (25 * 266.6666).roundToInt()
        else if ("25-50".equals(range, ignoreCase = true))
            return (25 * 325.9259).roundToInt()
        else if ("50-100".equals(range, ignoreCase = true))
            return (25 * 362.9629).roundToInt()
        else if ("100".equals(range, ignoreCase = true))
            return (25 * 400.0).roundToInt()
        // Null or unknown labels fall through to 0, the same as "0".
        return 0
    }

    /**
     * Format range
     */
    public fun formatRainfallRange(
        context: Context,
        rangeForecastDayEntry: RainfallForecastDayEntry,
        unit: Units
    ): String {
        val stringBuilder: StringBuilder = StringBuilder()
        val startRange: String? = rangeForecastDayEntry.startRange
        // A null or "0" start is left out entirely.
        if (startRange != null && !startRange.equals("0", ignoreCase = true)) {
            run {
                // Non-numeric start text such as "10%" is appended as it is; numeric text goes
                // through formatDecimal, so "5.0" becomes "5".
                try {
                    //To check if the response is number or range example 10% or 10-20%
                    rangeForecastDayEntry.startRange?.toDouble()
                } catch (e: NumberFormatException) {
                    stringBuilder.append(rangeForecastDayEntry.startRange)
                    return@run
                }
                stringBuilder.append(
                    rangeForecastDayEntry.startRange?.toDouble()
                        ?.let { formatDecimal(it) }
                )
            }
        }
        // The divider depends only on the end being present and not "0", whatever the start was.
        if (rangeForecastDayEntry.endRange != null && !rangeForecastDayEntry.endRange
                .equals("0", ignoreCase = true)
        ) {
            stringBuilder.append(rangeForecastDayEntry.rangeDivide)
        }
        // For example, start "5", end "10.5" and divider "-" give "5-10.50" plus the unit label.
        // Non-numeric end text is appended raw with the unit label and returned early.
        try {
            //To check if the response is number or range example 10% or 10-20%
            rangeForecastDayEntry.endRange?.toDouble()
        } catch (e: NumberFormatException) {
            stringBuilder.append(rangeForecastDayEntry.endRange)
            stringBuilder.append(FormatUtils.getUnitLabel(context, unit.amount.name))
            return stringBuilder.toString()
        }

        stringBuilder.append(
            rangeForecastDayEntry.endRange?.toDouble()
                ?.let { formatDecimal(it) } ?: ""
        )
        stringBuilder.append(FormatUtils.getUnitLabel(context, unit.amount.name))
        return stringBuilder.toString()
    }

    /**
     * format decimal
     */
    public fun formatDecimal(doubleNumber: Double): String {
        // Rounds to two decimals: 3.456 gives "3.46", and 4.0 gives "4.00", which becomes "4".
        // Only an exact ".00" ending is cut, so 2.5 stays "2.50".
        val decimal: String = java.lang.String.format("%.2f", doubleNumber)
        if (decimal.endsWith(".00")) {
            val index: Int = decimal.indexOf(".", 0, false)
            when {
                index != -1 -> {
                    return decimal.substring(0, index)
                }
            }
        }
        return decimal
    }

    /**
     * get status of moon phase
     */
    public fun isMoonRiseBeforeSet(moonphaseForecastDayEntry: MoonphaseForecastDayEntry): Boolean {
        val rise: Date? = FormatUtils.parseDate(moonphaseForecastDayEntry.riseDateTime)
        val set: Date? = FormatUtils.parseDate(moonphaseForecastDayEntry.setDateTime)
        // Both times missing gives true, and only rise missing gives false. Only set missing
        // reaches the final true. With both present, rise must be strictly before set, so equal
        // times give false.
        when {
            rise == null && set == null -> {
                return (true)
            }
            rise == null && set != null -> {
                return (false)
            }
            rise != null && set != null -> {
                return rise.before(set)
            }
            else -> {
            }
        }
        return true
    }
}
