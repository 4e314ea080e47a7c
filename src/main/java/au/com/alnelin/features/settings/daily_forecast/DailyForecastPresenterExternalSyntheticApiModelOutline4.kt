/*
 * Holds a single helper that builds an ICU SimpleDateFormat from a pattern and a locale.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.icu.text.SimpleDateFormat

import java.util.Locale

internal object DailyForecastPresenterExternalSyntheticApiModelOutline4 {
    /**
     * Passes both arguments unchanged to the constructor and returns a new formatter.
     */
    fun m(
        pattern: String?,
        locale: Locale?,
    ): SimpleDateFormat = SimpleDateFormat(pattern, locale)
}
