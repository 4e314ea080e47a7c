/*
 * Tracks a temporary disable of the six-hour notification, stored in preferences as a start-time
 * string and a period in minutes. One method reports the time left; the other clears both values
 * once the period has passed. An empty start time or a zero period means no disable is in force.
 */
package au.com.alnelin.common.utils

import au.com.alnelin.common.content.PreferenceService
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SixHourNotificationUtil(
    private val preferenceService: PreferenceService,
) {

    fun getDisableTimeRemaining(): String {
        val dateFormat = DateUtils.dateTimeFormat
        val timeString = preferenceService.getString("six_hour_notification_disable_date")
        val duration = preferenceService.getInt(0, "six_hour_notification_disable_period")
        if (timeString.isNullOrEmpty() || duration == 0) return "0 min"
        // Formatting and then parsing the current time gives it the same precision as the stored
        // start time.
        val timeCleared = dateFormat.parse(dateFormat.format(Date()))
        val disableTimeMinutes = dateFormat.parse(timeString)
        if (timeCleared == null || disableTimeMinutes == null) return "0 min"

        val durationMillis = TimeUnit.MINUTES.toMillis(duration.toLong())
        val endTimeMillis = disableTimeMinutes.time + durationMillis
        val timeCurrentMillis = System.currentTimeMillis()
        val millis = (endTimeMillis - timeCurrentMillis)

        return if (endTimeMillis >= System.currentTimeMillis()) {
            // Example: started 60 min ago with a 360 min period leaves 300 min, which gives "05 hr
            // 00 min"; 45 min left gives "45 min". Hours wrap at 24, so a period longer than a day
            // loses its whole days.
            val hour = (millis / (1000 * 60 * 60)).toInt() % 24
            val min = (millis / (1000 * 60)).toInt() % 60
            if (hour == 0) String.format(Locale.ENGLISH, "%02d min", min)
            else String.format(Locale.ENGLISH, "%02d hr %02d min", hour, min)
        } else "0 min"
    }

    fun clearDisableIfExpired(): Boolean {
        val dateFormat = DateUtils.dateTimeFormat
        val timeString = preferenceService.getString("six_hour_notification_disable_date")
        val duration = preferenceService.getInt(0, "six_hour_notification_disable_period")
        val isTimeEmpty = (timeString.isNullOrEmpty() || duration == 0)
        if (isTimeEmpty) return true
        val timeCleared = dateFormat.parse(dateFormat.format(Date()))
        val disableTimeMinutes = dateFormat.parse(timeString)
        if (timeCleared != null && disableTimeMinutes != null) {
            // The difference is in milliseconds; dividing by 60000 gives the whole minutes
            // elapsed, rounded down.
            val diffInSeconds = timeCleared.time - disableTimeMinutes.time
            val diffMinutes = (diffInSeconds / (1000 * 60)).toInt()
            // Example: with a 360 min period, 359 min elapsed returns false. At 360 min both
            // values are cleared and the method returns true.
            if (diffMinutes < duration) return false
            // Resetting to an empty string and zero makes the empty check at the top treat the
            // disable as over.
            preferenceService.putString("six_hour_notification_disable_date", "")
            preferenceService.putInt(0, "six_hour_notification_disable_period")
        }
        return true
    }
}
