/*
 * Declares an internal object whose only function takes nothing and does nothing.
 */
package au.com.alnelin.features.settings.daily_forecast

internal object DailyForecastPresenterExternalSyntheticApiModelOutline5 {
    fun m() {}
}
