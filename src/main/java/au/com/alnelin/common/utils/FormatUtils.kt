package au.com.alnelin.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.services.DataFacade
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Helper class to format common types of data.
 */
object FormatUtils {

    /** The object itself, for callers written against a singleton accessor. */
    @JvmField val instance: FormatUtils = this

    fun getInstance() = this

    val fullWeekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    val shortWeekdayFormat = SimpleDateFormat("EEE", Locale.getDefault())
    private val monthDayFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private val fullMonthDayFormat = SimpleDateFormat("MMMM d", Locale.getDefault())
    val amPmTimeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val hourAmPmFormat = SimpleDateFormat("h a", Locale.getDefault())
    val time24HourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val amPmTimeAltFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val time24HourAltFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateTimeMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val dateTimeSecondFormatLenient =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateTimeSecondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val isoDateAltFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val hourAmPmFormatLenient = SimpleDateFormat("h a", Locale.getDefault())
    /**
     * Joda formatters are immutable: withZone returns a zoned copy, so parseDateInZone never
     * changes this shared instance.
     */
    private val jodaDateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    private val numberFormat: NumberFormat

    val timeNoSecondsFormat = SimpleDateFormat("h:mm", Locale.getDefault())
    val amPmMarkerFormat = SimpleDateFormat("a", Locale.getDefault())

    /**
     * Grouping uses ',' whatever the locale. Negatives get a plain "-" prefix and no suffix.
     * Example: formatDecimal(2.25f) gives "2.3" because of one fraction digit and HALF_UP.
     */
    init {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ','
        symbols.monetaryDecimalSeparator = '.'
        symbols.decimalSeparator = '.'

        numberFormat = NumberFormat.getNumberInstance()
        numberFormat?.maximumFractionDigits = 1
        numberFormat?.roundingMode = RoundingMode.HALF_UP
        (numberFormat as? DecimalFormat)?.decimalFormatSymbols = symbols

        (numberFormat as? DecimalFormat)?.negativePrefix = "-"
        (numberFormat as? DecimalFormat)?.negativeSuffix = ""
    }

    @JvmStatic
    fun formatDecimal(value: Float): String = numberFormat.format(value.toDouble())
    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" date string, and returns a java Date instance in the provided timezone.
     * Falls back to a "yyyy-MM-dd" date string, then to epoch seconds.
     *
     * Note, this is a thread-safe operation, as it guards its use of
     * [FormatUtils.isoDateFormat] using the [Synchronized] annotation.
     *
     * @param dateString The date string to convert
     * @return The Date instance
     */
    @JvmStatic
    @Synchronized
    fun parseDateInZone(dateString: String?, zone: TimeZone): Date? {
        if (dateString == null || dateString.isEmpty()) {
            return null // Early bail out
        }
        // Patterns are tried from most to least specific. A string with minutes but no seconds
        // fails here and reaches the date-only pattern, whose parse ignores trailing text, so the
        // time is dropped.
        return try { // try with full date-time format
            // Exception is caught, not ParseException, because Joda signals a bad string or an
            // unknown zone id with IllegalArgumentException.
            val dateTimeZone = DateTimeZone.forID(zone.id)
            jodaDateTimeFormatter
                .withZone(dateTimeZone)
                .parseDateTime(dateString)
                .toDate()
        } catch (ex: Exception) {
            try {
                // try with date-only format
                Timber.tag("FormatUtils")
                Timber.e("${ex.localizedMessage} :: $dateString")

                // This fallback takes its zone from the zone argument.
                isoDateFormat.timeZone = zone
                return isoDateFormat.parse(dateString)
            } catch (dateEx: ParseException) {
                try {
                    // try with epoch seconds
                    Timber.tag("FormatUtils")
                    // This logs the first exception's message again, not dateEx.
                    Timber.e("${ex.localizedMessage} :: $dateString")

                    // Example: "86400" is read as seconds, so it becomes 86,400,000 ms. Any other
                    // non-numeric text gives NumberFormatException and so null.
                    return DateUtils.toUtcDate(Date(dateString!!.toLong() * 1000L))
                } catch (numberEx: NumberFormatException) {
                    return null
                }
            }
        }
    }

    @JvmStatic
    fun parseDate(dateString: String?): Date? {
        val timeZone = DataFacade.instance.resolveTimeZone()
        return parseDateInZone(dateString, timeZone)
    }

    @JvmStatic
    fun formatDateInDefaultZone(utils: FormatUtils, date: Date?): String {
        // The result holds only the time, e.g. "3:43 PM", not a date.
        return utils.formatTimeInZone(date, DataFacade.instance.resolveTimeZone())
    }

    /**
     * Formats a date into "3 PM" format, or "15:43" when the device uses 24-hour time
     *
     * @param date The date to format
     * @return A String representation of the date in the preferred time format
     */
    /** The date as formatTime gives it. */
    val Date.formattedTime: String
        get() = formatTime(this)

    @JvmStatic
    @Synchronized
    fun formatTime(date: Date): String {
        return if (android.text.format.DateFormat.is24HourFormat(AlneLinApplication.getInstance())) {
            if (DataFacade.instance.resolveTimeZone() != null) {
                time24HourFormat.timeZone = DataFacade.instance.resolveTimeZone()
            }
            // use non-breaking spaces
            time24HourFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        } else {
            if (DataFacade.instance.resolveTimeZone() != null) {
                hourAmPmFormat.timeZone = DataFacade.instance.resolveTimeZone()
            }
            // The "h a" pattern gives e.g. "3 PM", with no minutes.
            hourAmPmFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        }
    }

    @JvmStatic
    @Synchronized
    fun getUnitLabel(context: Context, unit: String): String {
        return ResourceUtils.getStringByName(context, "unit_\$\$", unit)
    }

    /**
     * Formats the full weekday name (e.g., "Wednesday)
     *
     * @param date The date to format
     * @return A String representation of the full weekday
     */
    @Synchronized
    fun formatFullWeekday(date: Date): String {
        return formatWeekday(date, true)
    }

    @Synchronized
    fun formatWeekday(date: Date, fullName: Boolean): String {
        return if (fullName) {
            if (DataFacade.instance.resolveTimeZone() != null) {
                fullWeekdayFormat.timeZone = DataFacade.instance.resolveTimeZone()
            }
            fullWeekdayFormat.format(date)
        } else {
            if (DataFacade.instance.resolveTimeZone() != null) {
                shortWeekdayFormat.timeZone = DataFacade.instance.resolveTimeZone()
            }
            shortWeekdayFormat.format(date)
        }
    }

    @Synchronized
    fun getTrendDrawable(context: Context, trend: Int): Drawable? {
        // Only -1, 0 and 1 map to a trend icon. Any other value gives null.
        when (trend) {
            -1 -> return context.resources.getDrawable(R.drawable.observational_trend_falling)
            0 -> return context.resources.getDrawable(R.drawable.observational_trend_steady)
            1 -> return context.resources.getDrawable(R.drawable.observational_trend_rising)
            else -> return null
        }
    }

    /**
     * Formats an issued date from the weekday name and the time. If the date is today, yesterday
     * or tomorrow, we use that word instead of the weekday name
     *
     * @param context The Context to load another resources from
     * @param date The date to format
     * @return A String representation of the issued date
     */
    @Synchronized
    fun formatIssuedDate(context: Context, date: Date): String {
        // Today, yesterday and tomorrow replace the weekday name. The time part then fills the
        // second slot of issued_date.
        var dayName = formatFullWeekday(date)
        if (DateUtils.isToday(date)) {
            dayName = context.resources.getString(R.string.today)
        } else if (DateUtils.isYesterday(date)) {
            dayName = context.resources.getString(R.string.yesterday)
        } else if (DateUtils.isTomorrow(date)) {
            dayName = context.resources.getString(R.string.tomorrow)
        }
        val dateString = formatDateInDefaultZone(this, date)
        val issuedDate = context.getString(R.string.issued_date, dayName, dateString)
        return issuedDate
    }

    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" date string, and returns a java Date instance.
     * Falls back to a "yyyy-MM-dd" date string, then to epoch seconds.
     *
     * Note, this is a thread-safe operation, as it guards its use of [FormatUtils.dateTimeSecondFormat]
     * using the [Synchronized] annotation.
     *
     * @param dateString The date string to convert
     * @return The Date instance
     */
    @Synchronized
    fun parseDateLenient(dateString: String?): Date? {
        if (dateString == null || dateString.isEmpty()) return null

        return try { // try with full date-time format
            // The zone of dateTimeSecondFormat is never set here, so it parses in the JVM default
            // zone, unlike parseDateInZone.
            dateTimeSecondFormat.parse(dateString)
        } catch (ex: ParseException) {
            try {
                // try with date-only format
                Timber.tag("FormatUtils")
                Timber.e("${ex.localizedMessage} :: $dateString")

                return isoDateAltFormat.parse(dateString)
            } catch (dateEx: ParseException) {
                try {
                    // try with epoch seconds
                    Timber.tag("FormatUtils")
                    Timber.e("${ex.localizedMessage} :: $dateString")

                    return DateUtils.toUtcDate(Date(dateString!!.toLong() * 1000L))
                } catch (numberEx: NumberFormatException) {
                    return null
                }
            }
        }
    }

    @Synchronized
    fun parseDateMillis(dateString: String?): Long {
        // 0 stands for empty or unparseable input, so it can't be told apart from a real epoch
        // value of "0".
        if (dateString == null || dateString.isEmpty()) return 0

        return try {
            // try with full date-time format
            dateTimeSecondFormat.parse(dateString)?.time ?: 0
        } catch (ex: ParseException) {
            try {
                // try with date-only format
                Timber.tag("FormatUtils")
                Timber.e("${ex.localizedMessage} :: $dateString")

                return isoDateAltFormat.parse(dateString)?.time ?: 0
            } catch (dateEx: ParseException) {
                try {
                    // try with epoch seconds
                    Timber.tag("FormatUtils")
                    Timber.e("${ex.localizedMessage} :: $dateString")

                    // Epoch seconds are scaled to milliseconds. Example: "60" becomes 60,000 ms
                    // before the UTC conversion.
                    var date: Date = Date(dateString!!.toLong() * 1000L)

                    return DateUtils.toUtcDate(date).time
                } catch (numberEx: NumberFormatException) {
                    return 0
                }
            }
        }
    }

    /**
     * Formats a date like "Nov 12"
     *
     * Note, this is a thread-safe operation, as it guards its use of [FormatUtils.monthDayFormat]
     * using the [Synchronized] annotation.
     *
     * @param date The date to format
     * @return A String representation of the date
     */
    @Synchronized
    fun formatMonthDay(date: Date): String {
        if (DataFacade.instance.resolveTimeZone() != null) {
            monthDayFormat.timeZone = DataFacade.instance.resolveTimeZone()
        }
        return monthDayFormat.format(date)
    }

    fun formatColoredDateLabel(
        context: Context,
        date: Date,
        resId: Int
    ): SpannableString {
        val lightTextColor = context.resources.getColor(R.color.text_color_secondary_dark)
        val darkTextColor = context.resources.getColor(R.color.text_color_secondary)
        val dateString = formatDateInDefaultZone(this, date)
        // The span split relies on this order. The date text comes first, so [0,
        // dateString.length) is dark and the separating space plus the label are light.
        val label = dateString.plus(" ").plus(context.getString(resId))
        val sp = SpannableString(label)
        sp.setSpan(ForegroundColorSpan(darkTextColor), 0, dateString.length, 0)
        sp.setSpan(
            ForegroundColorSpan(lightTextColor),
            dateString.length,
            sp.length,
            0
        )
        return sp
    }

    /**
     * Formats a date into "3:43 PM" format
     *
     * @param date The date to format
     * @param zone the zone to use
     * @return A String representation of the date in the preferred time format
     */
    @Synchronized
    fun formatTimeInZone(date: Date?, zone: TimeZone): String {
        // The id is looked up again, so an unrecognised id falls back to GMT. This also means the
        // caller's TimeZone instance is never stored in the shared format.
        val timeZoneId = TimeZone.getTimeZone(zone.id)
        return if (android.text.format.DateFormat.is24HourFormat(AlneLinApplication.getInstance())) {
            time24HourFormat.timeZone = timeZoneId
            // A null date gives "" instead of throwing.
            if (date != null) time24HourFormat
                .format(date)
                .uppercase(Locale.getDefault())
                .replace(" ", "\u00A0")  // use non-breaking spaces
            else ""
        } else {
            amPmTimeFormat.timeZone = timeZoneId
            if (date != null) amPmTimeFormat
                .format(date)
                .uppercase(Locale.getDefault())
                .replace(" ", "\u00A0")
            else ""
        }
    }

    @Synchronized
    fun formatTimeInDefaultZone(date: Date): String {
        // This uses the device zone, not the resolved app zone. It overwrites the shared formats'
        // zone, which is safe only because every other formatter sets the zone again before use.
        val timeZone = TimeZone.getDefault()
        return if (android.text.format.DateFormat.is24HourFormat(AlneLinApplication.getInstance())) {
            time24HourFormat.timeZone = timeZone
            time24HourFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        } else {
            amPmTimeFormat.timeZone = timeZone
            amPmTimeFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        }
    }

    /**
     * Formats a date into time + meridiem as two separate strings.
     * For 24-hour locales: pair is ("09:30", null)
     * For 12-hour locales: pair is ("9:30", "am")
     */
    @Synchronized
    fun formatTimeParts(date: Date): Pair<String, String?> {
        // Unlike the other methods, the resolved zone is dereferenced directly, so this one has no
        // null guard.
        val timeZone = TimeZone.getTimeZone(DataFacade.instance.resolveTimeZone().id)

        return if (android.text.format.DateFormat.is24HourFormat(AlneLinApplication.getInstance())) {
            time24HourFormat.timeZone = timeZone
            val time = time24HourFormat.format(date)
                .uppercase(Locale.getDefault())
                .replace(" ", "\u00A0")
            time to null
        } else {
            // The 12-hour hour is not zero-padded, e.g. "9:30", and the marker is returned
            // separately.
            timeNoSecondsFormat.timeZone = timeZone
            amPmMarkerFormat.timeZone = timeZone
            val time = timeNoSecondsFormat.format(date)
            val meridiem =
                amPmMarkerFormat.format(date).lowercase(Locale.ROOT)
            time to meridiem
        }
    }
}
