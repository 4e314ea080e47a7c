/*
 * Final class for WeatherWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.weather;

public final class WeatherWidgetWorker_Factory {
}
