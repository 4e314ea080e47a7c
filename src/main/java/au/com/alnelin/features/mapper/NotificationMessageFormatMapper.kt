/*
 * Returns the standby forecast unchanged when there is no prefix; otherwise it parses HTML so the
 * prefix shows in italics inside square brackets before the forecast.
 */
package au.com.alnelin.features.mapper

import android.text.Html

object NotificationMessageFormatMapper {
    fun formatMessage(
        standbyForecast: String,
        standbyForecastPrefix: String?,
    ): CharSequence {
        var message: CharSequence = standbyForecast

        if (standbyForecastPrefix != null) {
            message = Html
                .fromHtml(
                    "[ <i>$standbyForecastPrefix</i> ] $standbyForecast",
                    Html.FROM_HTML_MODE_COMPACT
                )
        }
        return message
    }
}
