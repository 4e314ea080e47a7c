/*
 * Date and time helpers built on java.util Date, Calendar and SimpleDateFormat, on java.time and
 * on Joda-Time side by side. Most methods read or write "yyyy-MM-dd HH:mm:ss" text and move
 * instants between UTC, the device zone and a location zone. The location-aware methods ask
 * DataFacade.instance.resolveTimeZone() for the zone, and several of them fall back to the device
 * default zone when it returns null. The plain Calendar and SimpleDateFormat helpers work in the
 * device zone only.
 */
package au.com.alnelin.common.utils

import au.com.alnelin.common.services.DataFacade

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

object DateUtils : android.text.format.DateUtils() {
    /**
     * Used by getFormattedDateAfterDays and getTomorrowDateString, and formats in the device zone.
     * Joda's LocalDate.toDate() gives midnight of that day in the device zone, so this formatter
     * prints back the same yyyy-MM-dd.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * getCurrentDateTime and getDateHoursAgo declare a local of the same name and pattern, so they
     * do not use this field.
     */
    val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Keeps the two dates in order when it is built. If first is later, they are swapped, so (5
     * Mar, 2 Mar) stores startDate 2 Mar and endDate 5 Mar. Both fields stay public vars after
     * construction.
     */
    class DateDifference(first: Date, second: Date) {
        var startDate: Date = first
        var endDate: Date = second

        init {
            if (first.after(second)) {
                startDate = second
                endDate = first
            }
        }

        // Divides the millisecond gap by 3,600,000 and keeps the fraction, so 90 minutes gives
        // 1.5.
        fun getDurationInHours() : Double {
            val diff: Long = endDate.getTime() - startDate.getTime()
            val hours = diff / (60 * 60 * 1000.toDouble())
            return hours
        }

        // Gives whole hours plus a label picked from the leftover minutes: under 15 gives "1/4",
        // under 30 gives "1/2" and under 55 gives "3/4". Exactly 0 or 55 and over gives no label.
        // So 2h20m gives "2 1/2", and 3h or 2h57m gives "3 " or "2 " with a trailing space.
        fun formatDurationHours() : String {
            var quater = ""
            val hours = getDurationInHours()
            val intHours = hours.toInt()
            val decimalHours = (hours - intHours) * 60
            if (decimalHours > 0) {
                if (decimalHours < 15)
                    quater = "1/4"
                else if (decimalHours < 30)
                    quater = "1/2"
                else if (decimalHours < 55)
                    quater = "3/4"
            }
            return "$intHours $quater"
        }

        // Compares the stored, already ordered dates, so DateDifference(a, b) equals
        // DateDifference(b, a).
        override operator fun equals(other : Any?) : Boolean {
            if(this === other) return true
            if(other !is DateDifference) return false
            val dateDifference = other
            if(startDate != dateDifference.startDate) return false
            if(endDate != dateDifference.endDate) return false
            return true
        }

        // Uses the same two fields as equals, so equal objects hash alike.
        override fun hashCode() : Int {
            var result = startDate.hashCode()
            result = 31 * result + endDate.hashCode()
            return result
        }

        override fun toString() : String {
            return "DateDifference(startDate=$startDate, endDate=$endDate)"
        }
    }

    /**
     * Parses the text as UTC, reprints it as wall-clock text in the given zone and passes that
     * text to Utils.parseDate. A ParseException is only logged, and the method still goes on to
     * Utils.parseDate with formattedDate at its initial value.
     */
    fun parseUtcToDateTime(utcDate: String, timezone: TimeZone): DateTime {
        var formattedDate = ""
        try {
            val utcFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            utcFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val gpsUTCDate: Date = utcFormatter.parse(utcDate)
            val localDateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            localDateFormatter.timeZone = timezone
            formattedDate = localDateFormatter.format(gpsUTCDate)

        } catch (e: ParseException) {
            Timber.tag("DateUtils").e("Error while converting the UTC to local time :" + e)
        }

        return DateTime(Utils.parseDate(formattedDate))
    }

    /**
     * Reads the text as a UTC wall time, moves the same instant into timezone and prints it with
     * the caller's pattern. So 22:00 UTC in a UTC+10 zone prints as 08:00 on the next day. Any
     * exception, including a bad pattern, gives null.
     */
    fun formatUtcToZone(utcDate: String, timezone: ZoneId, format: String): String? {
        return try {
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            LocalDateTime.parse(utcDate, formatter)
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(timezone)
                .format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
        } catch (e: Exception) {
            Timber.tag("DateUtils").e("Error while converting UTC date time string to timezone date time string - " + e)
                null
        }
    }

    fun getCurrentDate(): Date = Date()

    /**
     * Uses the device zone and the default locale. An invalid pattern throws from the
     * SimpleDateFormat constructor.
     */
    fun getDateTimeFormattedString(date: Date, pattern: String): String? = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The time in Sydney as a pair: the day of month with its ordinal suffix and month ("3rd Mar"),
     * and the time in the given pattern, lower case ("9:05am"). Null if formatting fails.
     */
    fun getDDMMYYYYFormattedTimeInSydney(lastUpdateTime: Long, pattern: String): Pair<String, String>? {
        return try {
            val time = DateTime(lastUpdateTime, DateTimeZone.forID("Australia/Sydney"))
            val day = time.dayOfMonth
            // 11, 12 and 13 take "th" even though they end in 1 to 3. Every other day takes its
            // suffix from the last digit, so 21 gives "21st", 22 gives "22nd" and 13 gives "13th".
            val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
            Pair("$day$suffix ${time.toString("MMM", Locale.getDefault())}", time.toString(pattern, Locale.getDefault()).lowercase(Locale.getDefault()))
        } catch (e: Exception) {
            Timber.tag("DateUtils").e(e)
            null
        }
    }

    /**
     * Formats now and parses it back in the device zone, which drops the milliseconds. The result
     * is null only if that parse fails.
     */
    fun getCurrentDateTime(): Date? {
        val calendar = Calendar.getInstance()
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var currentDateTime: Date? = null
        try {
            currentDateTime = dateTimeFormat.parse(dateTimeFormat.format(calendar.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return currentDateTime
    }

    /**
     * Parses in the device zone and locale, and on a ParseException prints the stack trace and
     * returns null. SimpleDateFormat is lenient by default, so out-of-range fields roll over
     * instead of failing.
     */
    fun parseDate(dateString: String, format: String): Date? {
        val dateTimeFormat = SimpleDateFormat(format)
        var parsedDateTime: Date? = null
        try {
            parsedDateTime = dateTimeFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return parsedDateTime
    }

    /**
     * Both dates are cut to device-zone midnight. Returns 0 unless startDate falls on a later day;
     * then it returns the gap plus one, so two days apart gives 3. A gap that isn't a whole number
     * of days, such as one across a DST change, is rounded to the nearest day.
     */
    fun getDateDifferenceInDays(startDate: Date, endDate: Date): Int {
        Timber.tag("NewGraphs").d("getDateDifferenceInDays - startDate - $startDate, endDate - $endDate")
        val startDateCal: Calendar = Calendar.getInstance()
        val endDateCal: Calendar = Calendar.getInstance()
        startDateCal.time = startDate
        endDateCal.time = endDate
        startDateCal.set(Calendar.HOUR_OF_DAY, 0)
        startDateCal.set(Calendar.MINUTE, 0)
        startDateCal.set(Calendar.SECOND, 0)
        startDateCal.set(Calendar.MILLISECOND, 0)

        endDateCal.set(Calendar.HOUR_OF_DAY, 0)
        endDateCal.set(Calendar.MINUTE, 0)
        endDateCal.set(Calendar.SECOND, 0)
        endDateCal.set(Calendar.MILLISECOND, 0)

        val startMillis = startDateCal.timeInMillis
        val endMillis = endDateCal.timeInMillis
        var daysBetween: Double = 0.0
        if (startMillis > endMillis) {
            daysBetween = (Math.round((startMillis - endMillis) / (1000*60*60*24.0)) + 1).toDouble()
        }
        return daysBetween.toInt()
    }

    /**
     * With no zone set, the Joda formatter reads the text as device-zone wall time. Any exception
     * gives null.
     */
    fun parseDateTime(dateTimeStr: String): Date? {
        return try {
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeStr).toDate()
        } catch (e: Exception) {
            Timber.tag("DateUtils").e("Error while parsing the date - " + e)
            null
        }
    }

    /**
     * Reads the same pattern as wall time in timezone. Unlike parseDateTime, it does not catch
     * anything, so malformed text throws, and so does a wall time skipped by a DST change.
     */
    fun parseDateInZone(dateTimeStr: String, timezone: TimeZone): Date {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.forTimeZone(timezone)).parseDateTime(dateTimeStr).toDate()
    }

    /**
     * Returns midnight of the day that millis falls on in timezone. Where DST skips midnight, Joda
     * gives the first valid instant of that day.
     */
    fun getStartOfDay(millis: Long, timezone: TimeZone): Date {
        return DateTime(millis, DateTimeZone.forTimeZone(timezone)).withTimeAtStartOfDay().toDate()
    }

    /**
     * Reads the text as wall time in fromTimezone, takes that instant's day in toTimezone and
     * returns midnight of that day. So 23:00 in UTC becomes 09:00 the next day in UTC+10, and the
     * result is midnight of that next day there.
     */
    fun convertDateBetweenZones(dateTimeStr: String, fromTimezone: TimeZone, toTimezone: TimeZone): Date {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(DateTimeZone.forTimeZone(fromTimezone))
            .parseDateTime(dateTimeStr)
            .withZone(DateTimeZone.forTimeZone(toTimezone))
            .withTimeAtStartOfDay()
            .toDate()
    }

    /**
     * Joda prints full names in the default locale, giving for example "Monday 3 March" in
     * English; the day of month stays a plain number. A null date gives an empty result.
     */
    fun formatDateWithZone(date: Date?, timezone: TimeZone): String {
        if (date == null) return ""
        val dtWithZone = DateTime(date.time, DateTimeZone.forTimeZone(timezone))
        return (dtWithZone.dayOfWeek().asText + " " +
                dtWithZone.dayOfMonth().asText + " " +
                dtWithZone.monthOfYear().asText).trim()

    }

    /**
     * Tries the stored DataFacade.timeZone first, then resolveTimeZone(), then the device zone,
     * and returns midnight today in whichever zone it finds.
     */
    fun getStartOfTodayInLocation() : Date {
        val dataFacade = DataFacade.instance
        var locationTimeZone = dataFacade.timeZone
        if (locationTimeZone == null)
             locationTimeZone = dataFacade.resolveTimeZone()
        if (locationTimeZone == null) {
            Timber.tag("DateUtils").e("Location TimeZone is null, defaulting to device TimeZone")
            locationTimeZone = TimeZone.getDefault()
        }
        val dateTimeZone = DateTimeZone.forID(locationTimeZone.id)
        val todayStarted = DateTime(dateTimeZone).withTimeAtStartOfDay().toDate()
        return todayStarted
    }

    /**
     * Carries the location zone, or the device zone when there is none, so fields such as
     * hourOfDay read location wall time. Here a missing zone is logged as a warning, not an error.
     */
    fun getNowDateTime() : DateTime {
        var tz = TimeZone.getDefault()
        val locationTimeZone = DataFacade.instance.resolveTimeZone()
        if (locationTimeZone == null) {
            Timber.tag("DateUtils").w("Location TimeZone is null, defaulting to device TimeZone")
        } else {
             tz = locationTimeZone
        }
        val dateTimeZone = DateTimeZone.forID(tz.id)
        return DateTime(dateTimeZone)
    }

    /**
     * Same as getStartOfTodayInLocation but skips DataFacade.timeZone and goes straight to
     * resolveTimeZone().
     */
    fun getStartOfTodayLocal(): Date {
        var locationTimeZone = DataFacade.instance.resolveTimeZone()
        if (locationTimeZone == null) {
            Timber.tag("DateUtils").e("Location TimeZone is null, defaulting to device TimeZone")
            locationTimeZone = TimeZone.getDefault()
        }
        val dateTimeZone = DateTimeZone.forID(locationTimeZone.id)
        val todayStarted = DateTime(dateTimeZone).withTimeAtStartOfDay().toDate()
        return todayStarted
    }

    /**
     * Takes today's date in the location zone and adds days; negative days go back. At 01:00 in a
     * UTC+10 location, a device on UTC still shows the previous day, yet days = 0 already gives
     * the location's date.
     */
    fun getFormattedDateAfterDays(days: Int): String {
        var locationTimeZone = DataFacade.instance.resolveTimeZone()
        if (locationTimeZone == null) {
            Timber.tag("DateUtils").w("Location TimeZone is null, defaulting to device TimeZone")
            locationTimeZone = TimeZone.getDefault()
        }
        val dateTimeZone = DateTimeZone.forID(locationTimeZone.id)
        val dateAfterDays: LocalDate = LocalDate.now(DateTimeZone.forID(dateTimeZone.id)).plusDays(days)
        return dateFormat.format(dateAfterDays.toDate())
    }

    /**
     * Adding to Calendar.HOUR moves the instant by whole hours, so 5 gives now minus 5 hours. The
     * format and parse round trip then drops the milliseconds.
     */
    fun getDateHoursAgo(hours: Int): Date? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, -hours)
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var currentDateTime: Date? = null
        try {
            currentDateTime = dateTimeFormat.parse(dateTimeFormat.format(calendar.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return currentDateTime
    }

    /**
     * Only reprints the clock time, with no zone conversion, so "... 14:05:00" gives "02:05 PM"
     * with the default locale's AM/PM marker. Null, empty or unparsable input gives an empty
     * result.
     */
    fun formatTimeOfDay(utcDateStr: String?): String {
        if (utcDateStr == null || utcDateStr.isEmpty()) return ""
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
        return try {
            val localDateTime = LocalDateTime.parse(utcDateStr, dateTimeFormatter)
            localDateTime.format(dateFormatter)
        } catch (e: Exception) {
            Timber.tag("DateUtils").e("Error while parsing the date - " + e)
            ""
        }
    }

    /**
     * Subtracts the device zone's offset at localDate, which is the raw offset plus DST savings
     * when localDate falls in daylight time. The offset is split into hours and leftover minutes:
     * UTC+10:30 is 630 minutes, so the date moves back 10 hours and 30 minutes. For UTC-5:30 both
     * parts are negative (-5 and -30), so the adds move forward.
     */
    fun toUtcDate(localDate: Date) : Date {
        val tz = Calendar.getInstance()
        val timeZone: TimeZone = tz.timeZone
        val utcOffset = timeZone.rawOffset
        val millis = if (timeZone.inDaylightTime(localDate)) {
            utcOffset + timeZone.dstSavings
        } else utcOffset
        val minutes = millis / 1000 / 60
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        tz.time = localDate
        tz.add(Calendar.HOUR_OF_DAY, -hours)
        tz.add(Calendar.MINUTE, -remainingMinutes)
        return tz.time
    }

    /**
     * Works like toUtcDate but starts from the current instant and uses the offset that applies
     * now.
     */
    fun getUtcNowDate() : Date {
        val tz = Calendar.getInstance()
        val timeZone = tz.timeZone
        val utcOffset = timeZone.rawOffset
        val millis = if (timeZone.inDaylightTime(Date())) {
            utcOffset + timeZone.dstSavings
        } else utcOffset
        val minutes = millis / 1000 / 60
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        tz.add(Calendar.HOUR_OF_DAY, -hours)
        tz.add(Calendar.MINUTE, -remainingMinutes)
        return tz.time
    }

    /**
     * Gives the same result as getFormattedDateAfterDays(1).
     */
    fun getTomorrowDateString(): String {
        var locationTimeZone = DataFacade.instance.resolveTimeZone()
        if (locationTimeZone == null) {
            Timber.tag("DateUtils").w("Location TimeZone is null, defaulting to device TimeZone")
            locationTimeZone = TimeZone.getDefault()
        }
        val dateTimeZone = DateTimeZone.forID(locationTimeZone.id)
        val dateAfterDays: LocalDate = LocalDate.now(DateTimeZone.forID(dateTimeZone.id)).plusDays(1)
        return dateFormat.format(dateAfterDays.toDate())
    }

    /**
     * True when today is after the day of date (a past day), in the location's time zone; false
     * for null. The forecasts drop such days so that they start today.
     */
    fun isAfterToday(date: Date?): Boolean {
        if (date == null) return false
        val dateTimeZone = DateTimeZone.forID(DataFacade.instance.resolveTimeZone().id)
        return LocalDate.now(dateTimeZone).isAfter(LocalDate(date.time, dateTimeZone))
    }

    fun isBeforeToday(date: Date): Boolean {
        val dateTimeZone = DateTimeZone.forID(DataFacade.instance.resolveTimeZone().id)
        val todayDateLocal = LocalDate.now(DateTimeZone.forID(dateTimeZone.id))
        // Builds the day from the instant plus a chronology that carries the location zone, so the
        // date's local day is its day in that zone. isBeforeToday, isToday, isYesterday and
        // isTomorrow all compare it this way. Here the result is true for a day earlier than
        // today, the same test as isAfterToday for a non-null date.
        val dateLocal = LocalDate(DateTime(date).withZone(dateTimeZone).millis, DateTime(date).withZone(dateTimeZone).chronology)
        return todayDateLocal.compareTo(dateLocal) > 0
    }

    fun isToday(date: Date): Boolean {
        val dateTimeZone = DateTimeZone.forID(DataFacade.instance.resolveTimeZone().id)
        val todayDateLocal = LocalDate.now(DateTimeZone.forID(dateTimeZone.id))
        val dateLocal = LocalDate(DateTime(date).withZone(dateTimeZone).millis, DateTime(date).withZone(dateTimeZone).chronology)
        return todayDateLocal.compareTo(dateLocal) == 0
    }

    fun isYesterday(date: Date): Boolean {
        val dateTimeZone = DateTimeZone.forID(DataFacade.instance.resolveTimeZone().id)
        val yesterdayLocal = LocalDate.now(DateTimeZone.forID(dateTimeZone.id)).minusDays(1)
        // The comparison uses the location's days, not the device's. Near midnight a date can
        // count as yesterday there while the device shows it as today.
        val dateLocal = LocalDate(DateTime(date).withZone(dateTimeZone).millis, DateTime(date).withZone(dateTimeZone).chronology)
        return yesterdayLocal.compareTo(dateLocal) == 0
    }

    fun isTomorrow(date: Date): Boolean {
        val dateTimeZone = DateTimeZone.forID(DataFacade.instance.resolveTimeZone().id)
        val tomorrowLocal = LocalDate.now(DateTimeZone.forID(dateTimeZone.id)).plusDays(1)
        val dateLocal = LocalDate(DateTime(date).withZone(dateTimeZone).millis, DateTime(date).withZone(dateTimeZone).chronology)
        return tomorrowLocal.compareTo(dateLocal) == 0
    }

    /**
     * Returns 23:59:59.999 of that day in the device zone. Together with getStartOfDayMillis it
     * bounds the day inclusively.
     */
    fun getEndOfDay(millis: Long) : Long {
        val tz = Calendar.getInstance()
        tz.timeInMillis = millis
        tz.set(Calendar.HOUR_OF_DAY, 23)
        tz.set(Calendar.MINUTE, 59)
        tz.set(Calendar.SECOND, 59)
        tz.set(Calendar.MILLISECOND, 999)
        return tz.timeInMillis
    }

    fun getStartOfDayMillis(millis: Long) : Long {
        val tz = Calendar.getInstance()
        tz.timeInMillis = millis
        tz.set(Calendar.HOUR_OF_DAY, 0)
        tz.set(Calendar.MINUTE, 0)
        tz.set(Calendar.SECOND, 0)
        tz.set(Calendar.MILLISECOND, 0)
        return tz.timeInMillis
    }

    /**
     * Calls are serialized on the DateUtils object's lock. It first subtracts the raw offset of
     * the location zone (or the device zone) from localDate. If that shifted instant is in
     * daylight time, it starts again from localDate and subtracts the raw offset plus DST savings.
     * For a UTC+10 zone with one hour of DST, it subtracts 10 hours, then redoes the shift with 11
     * hours if needed.
     */
    @Synchronized
    fun toUtcDateInLocation(localDate: Date) : Date {
        val dataFacade = DataFacade.instance
        var tz = Calendar.getInstance()
        val locationTimeZone = dataFacade.resolveTimeZone()
        if (locationTimeZone != null) {
            tz = Calendar.getInstance(locationTimeZone)
        }
        val timeZone: TimeZone = tz.timeZone
        val utcOffset = timeZone.rawOffset
            val minutes = utcOffset / 1000 / 60
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            tz.time = localDate

            tz.add(Calendar.HOUR_OF_DAY, -hours)
            tz.add(Calendar.MINUTE, -remainingMinutes)

            if (timeZone.inDaylightTime(tz.time)) {
                val dstOffset = timeZone.rawOffset + timeZone.dstSavings
                val dstOffsetMinutes = dstOffset / 1000 / 60
                val dsthours = dstOffsetMinutes / 60
                val remainingDstMinutes = dstOffsetMinutes % 60
                tz.time = localDate
                tz.add(Calendar.HOUR_OF_DAY, -dsthours)
                tz.add(Calendar.MINUTE, -remainingDstMinutes)
            }
        return tz.time
    }
}
