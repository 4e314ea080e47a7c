/*
 * Final class for WeatherWeeklyForecastWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.weeklyForecast;

public final class WeatherWeeklyForecastWidgetWorker_Factory {
}
