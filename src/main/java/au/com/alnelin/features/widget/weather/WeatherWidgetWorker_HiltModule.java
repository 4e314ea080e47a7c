/*
 * Dagger module interface for WeatherWidgetWorker that declares no bindings or methods.
 */
package au.com.alnelin.features.widget.weather;

@dagger.Module
public interface WeatherWidgetWorker_HiltModule {
}
