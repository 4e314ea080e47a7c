package au.com.alnelin.features.widget.weather._5x2;

public final class WeatherWidgetWorker5x2_Factory {
}
