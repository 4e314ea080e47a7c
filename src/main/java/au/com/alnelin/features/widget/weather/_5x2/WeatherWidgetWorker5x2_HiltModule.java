package au.com.alnelin.features.widget.weather._5x2;

/**
 * An interface module can hold only abstract bindings, and this one declares none.
 */
@dagger.Module
public interface WeatherWidgetWorker5x2_HiltModule {
}
