/*
 * Declares an empty internal object with no members in this package.
 */
package au.com.alnelin.features.settings.daily_forecast

internal object DailyForecastPresenterExternalSyntheticApiModelOutline0
