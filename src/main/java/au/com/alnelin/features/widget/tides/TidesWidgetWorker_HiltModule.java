/*
 * Dagger module interface for TidesWidgetWorker that declares no bindings or methods.
 */
package au.com.alnelin.features.widget.tides;

@dagger.Module
public interface TidesWidgetWorker_HiltModule {
}
