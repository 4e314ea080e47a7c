/*
 * Empty class in the daily forecast package, with no members.
 */
package au.com.alnelin.features.settings.daily_forecast;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyForecastWorker_Factory {
}
