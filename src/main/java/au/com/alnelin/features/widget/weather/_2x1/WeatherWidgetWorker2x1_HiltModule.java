package au.com.alnelin.features.widget.weather._2x1;

/**
 * An interface module can hold only abstract bindings, and this one declares none.
 */
@dagger.Module
public interface WeatherWidgetWorker2x1_HiltModule {
}
