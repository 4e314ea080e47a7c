/*
 * Final class for WeatherWidgetWorker5x3 that declares no fields or methods.
 */
package au.com.alnelin.features.widget.weather._5x3;

public final class WeatherWidgetWorker5x3_Factory {
}
