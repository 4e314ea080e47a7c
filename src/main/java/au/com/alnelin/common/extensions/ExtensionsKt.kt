/*
 * Helpers that shorten long strings and convert temperatures into whole Celsius degrees.
 */
package au.com.alnelin.common.extensions

import com.alnelin.api.client.Units

internal fun String.truncateWithEllipsis(): String {
    return if (length > 20) substring(0, 20) + "..." else this
}

fun Int.convertTemperature(temperature: Units.Temperature): Int {
    return when (temperature) {
        Units.Temperature.c -> this
        // The result truncates toward zero: 100 gives (100 - 32) * 5.0 / 9 = 37.78, so 37.
        Units.Temperature.f -> ((this - 32) * 5.0 / 9).toInt()
    }
}
