/*
 * Dagger module interface for WeatherWeeklyForecastWidgetWorker that declares no bindings or
 * methods.
 */
package au.com.alnelin.features.widget.weeklyForecast;

@dagger.Module
public interface WeatherWeeklyForecastWidgetWorker_HiltModule {
}
