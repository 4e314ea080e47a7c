package au.com.alnelin.features.widget.weather._3x2;

public final class WeatherWidgetWorker3x2_Factory {
}
