package au.com.alnelin.customweatheralert

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates and times of the custom alert pushes, shown in the zone of the alert's place. */
object FormatUtils {

    private fun format(pattern: String, date: Date, zone: TimeZone): String =
        SimpleDateFormat(pattern, Locale.getDefault()).also { it.timeZone = zone }.format(date)

    /** The server's local date-time ("2026-12-17 15:00:00") in [zone]; null when it does not parse. */
    fun parseDateTime(dateTime: String, zone: TimeZone): Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).also { it.timeZone = zone }.parse(dateTime)
    } catch (e: ParseException) {
        null
    }

    /** "3:05 PM", or "3 PM" without [minutes]. */
    fun formatTime(date: Date, minutes: Boolean, zone: TimeZone): String = format(if (minutes) "h:mm a" else "h a", date, zone)

    /** "Today", "Yesterday", else the day: "Wednesday 16 December" when [long], "Wed 16 Dec" otherwise. */
    fun formatDate(date: Date, context: Context, long: Boolean, zone: TimeZone): String {
        val day = format("yyyyMMdd", date, zone)
        return when (day) {
            format("yyyyMMdd", Date(), zone) -> context.getString(R.string.today)
            format("yyyyMMdd", Date(System.currentTimeMillis() - 86_400_000L), zone) -> context.getString(R.string.yesterday)
            else -> format(if (long) "EEEE d MMMM" else "EEE d MMM", date, zone)
        }
    }
}
