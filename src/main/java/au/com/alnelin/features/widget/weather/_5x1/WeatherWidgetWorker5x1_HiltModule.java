package au.com.alnelin.features.widget.weather._5x1;

/**
 * An interface module can hold only abstract bindings, and this one declares none.
 */
@dagger.Module
public interface WeatherWidgetWorker5x1_HiltModule {
}
