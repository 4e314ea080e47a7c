/*
 * Parses date-time strings, turns **-delimited markup into bold spans, and title-cases snake_case
 * or space-separated words. Each function stands alone and they share no state.
 */
package au.com.alnelin.common.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.parseDateTime(): Date? {
    // Builds a fresh format on every call in the device's default locale, with 24-hour hours.
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        // Text that fails to parse yields null instead of throwing.
        null
    }
}

// Text between "**" markers is rendered bold; bold state flips at each marker.
internal fun String.parseBoldMarkup(): SpannableStringBuilder {
    var notBold = true
    val builder = SpannableStringBuilder()
    var text = this
    // Each pass takes the text up to the next marker, so for "a **b** c" the passes append "a "
    // plain, "b" bold, then " c" plain.
    do {
        var subString: String
        if (builder.isEmpty()) {
            val index = text.indexOf("**")
            if (index == -1) {
                subString = text
            } else {
                subString = text.substring(0, index)
            }
        } else {
            val index = text.indexOf("**")
            if (index == -1) {
                subString = text
            } else {
                subString = text.substring(0, index)
            }
        }
        val oldLength = builder.length
        builder.append(subString)
        if (!notBold) {
            // Exclusive bounds keep text appended later outside this bold range.
            builder.setSpan(StyleSpan(Typeface.BOLD), oldLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Drops the consumed chunk and its marker; an empty receiver still runs one pass and
        // returns an empty builder.
        text = text.removePrefix(subString).removePrefix("**")
        notBold = !notBold
    } while (text.isNotEmpty())
    return builder
}

/**
 * "wind_speed" becomes "Wind Speed"; consecutive underscores leave empty parts, which come out as
 * double spaces.
 */
fun String.snakeToTitleCase(): String = split("_").joinToString(" ") { part ->
        if (part.isEmpty()) part else part.replaceFirstChar { it.titlecase(Locale.ROOT) }
}


/**
 * Only the first character of each word changes; the rest keep their case.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
        if (word.isEmpty()) word else word.replaceFirstChar { it.titlecase(Locale.ROOT) }
}
