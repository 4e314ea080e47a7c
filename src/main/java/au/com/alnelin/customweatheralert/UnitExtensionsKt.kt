package au.com.alnelin.customweatheralert

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.TimeUnit

import com.alnelin.api.client.Units

/**
 * This extension function formats a Float representing minutes into a formatted time string.
 *
 * @return A string representing the time of day in the format "hh:mm am" or "hh:mm pm".
 */
fun Float.formatTimeOfDay() : String {
    // The value is read as minutes since midnight, and any fraction is dropped. 605.7 gives 605,
    // which formats as "10:05 am".
    val minutes = toLong()
    val hours = (minutes / 60)
    val mod: Long = (minutes.rem(60L))
    // Pads the minutes to two digits, so 5 becomes "05" and 0 becomes "00".
    val formattedMinutes = if (mod == 0L) "00" else if (mod < 10L) "0$mod" else mod

    return when {
        // Hour 0 prints as 12, so 30 gives "12:30 am".
        hours < 12 -> if (hours == 0L) "12:$formattedMinutes" + " am" else if (hours < 10L) "0$hours:$formattedMinutes" + " am" else "$hours:$formattedMinutes" + " am"
        else -> {
            // Afternoon hours wrap by 12, so 810 gives hour 13 and "01:30 pm". Hour 12 itself
            // stays "12".
            val hoursAmPm = (hours % 12)
            if (hours == 24L) "12:$formattedMinutes" + " am" else if (hours == 12L) "$hours:$formattedMinutes" + " pm" else if (hoursAmPm < 10L) "0$hoursAmPm:$formattedMinutes" + " pm" else "$hoursAmPm:$formattedMinutes" + " pm"
        }
    }
}

/**
 * This extension function formats the Float (assumed to be in hours) into hours, days, or a combination.
 *
 * @return The formatted string with hours, days, or a combination of days and hours.
 */
fun Float.formatHourDuration() = formatCoreDuration(
    toInt(),
    1,
    { days, hours, _ -> if (days != 0) formatDays(days) + (if (hours != 0) " " + formatHours(hours) else "") else formatHours(hours) },
    24
)

/**
 * This extension function formats the Float (assumed to be in minutes) into days, hours, or minutes.
 *
 * @return The formatted string with days, hours, or minutes.
 */
internal fun Float.formatMinuteDuration() = formatCoreDuration(
    toInt(),
    60,
    { whole, minute, second ->
        if (whole != 0)
            // When there are whole days, only one further part is shown: hours if non-zero,
            // otherwise minutes. 1530 splits into 1, 1 and 30 and prints only the day and the
            // hour.
            formatDays(whole) + if (minute != 0)
                " " + formatHours(minute)
            else if (second != 0)
                " " + formatMinutes(second)
            else
                ""
        else if (minute != 0)
            formatHours(minute) + if (second != 0)
                " " + formatMinutes(second)
            else
                ""
        else formatMinutes(second)
    },
    1440
)

/**
 * This extension function formats the Float (assumed to be in seconds) into hours, minutes, or seconds.
 *
 * @return The formatted string with hours, minutes, or seconds.
 */
internal fun Float.formatSecondDuration() = formatCoreDuration(
    toInt(),
    60,
    { whole, minute, second ->
        if (whole != 0)
            // When there are whole hours, only one further part is shown: minutes if non-zero,
            // otherwise seconds.
            formatHours(whole) + if (minute != 0)
                " " + formatMinutes(minute)
            else if (second != 0)
                " " + formatSeconds(second)
            else
                ""
        else if (minute != 0)
            formatMinutes(minute) + if (second != 0)
                " " + formatSeconds(second)
            else
                ""
        else formatSeconds(second)
    },
    3600
)

/**
 * This function takes in a number of days and formats it as a string with the appropriate label.
 *
 * @param days The number of days.
 * @return The formatted string for the number of days.
 */
fun formatDays(days: Int) =
    "$days ${if (days == 1) TimeUnit.DAYS.singularLabel else TimeUnit.DAYS.pluralLabel}"

/**
 * This function takes in a number of hours and formats it as a string with the appropriate label.
 *
 * @param hours The number of hours.
 * @return The formatted string for the number of hours.
 */
fun formatHours(hours: Int) =
    "$hours ${if (hours == 1) TimeUnit.HOURS.singularLabel else TimeUnit.HOURS.pluralLabel}"

/**
 * This function takes in a number of minutes and formats it as a string with the appropriate label.
 *
 * @param minutes The number of minutes.
 * @return The formatted string for the number of minutes.
 */
fun formatMinutes(minutes: Int) =
    "$minutes ${if (minutes == 1) TimeUnit.MINUTES.singularLabel else TimeUnit.MINUTES.pluralLabel}"

/**
 * This function takes in a number of seconds and formats it as a string with the appropriate label.
 *
 * @param seconds The number of seconds.
 * @return The formatted string for the number of seconds.
 */
fun formatSeconds(seconds: Int) =
    "$seconds ${if (seconds == 1) TimeUnit.SECONDS.singularLabel else TimeUnit.SECONDS.pluralLabel}"

/**
 * This function converts the given speed into meters per second (mps).
 *
 * @receiver The speed to convert (in the specified unit)
 * @param units The unit of the given speed
 * @return The speed in meters per second (mps)
 */
fun Double.toMetersPerSecond(units: Units.Speed) =
    when (units) {
        Units.Speed.mps -> this
        // 36 km/h times 0.277778 gives about 10.0 m/s.
        Units.Speed.mph -> 0.44704 * this
        Units.Speed.knots -> 0.514444 * this
        Units.Speed.kmph -> 0.277778 * this
    }

/**
 * Splits [wholeValue] into whole units of [divisionFactor], then splits the remainder into
 * units of [multiplicationFactor] and what is left, and passes the three parts to [block].
 */
private inline fun Float.formatCoreDuration(
    wholeValue: Int,
    multiplicationFactor: Int,
    block: (Int, Int, Int) -> String,
    divisionFactor: Int
): String {
    // The receiver only goes through toInt and is not used by the split; every part comes from
    // wholeValue. Int division truncates toward zero, so a negative input gives negative parts.
    val whole = toInt().splitDurations(wholeValue, divisionFactor)
    val remainder = wholeValue - whole * divisionFactor
    val minute = remainder / multiplicationFactor
    val second = remainder - minute * multiplicationFactor
    return block(whole, minute, second)
}

/**
 * A factor of zero throws ArithmeticException.
 */
private fun Int.splitDurations(seconds: Int, multiplicationFactor: Int): Int {
    val minute = seconds / multiplicationFactor

    return minute
}
