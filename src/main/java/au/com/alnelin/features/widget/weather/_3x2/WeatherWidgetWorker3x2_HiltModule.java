package au.com.alnelin.features.widget.weather._3x2;

/**
 * An interface module can hold only abstract bindings, and this one declares none.
 */
@dagger.Module
public interface WeatherWidgetWorker3x2_HiltModule {
}
