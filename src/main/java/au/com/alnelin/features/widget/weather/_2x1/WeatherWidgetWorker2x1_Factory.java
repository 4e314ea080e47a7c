package au.com.alnelin.features.widget.weather._2x1;

public final class WeatherWidgetWorker2x1_Factory {
}
