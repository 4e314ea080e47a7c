package au.com.alnelin.features.widget.weather._5x1;

public final class WeatherWidgetWorker5x1_Factory {
}
