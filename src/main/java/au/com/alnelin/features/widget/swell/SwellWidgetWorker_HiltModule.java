/*
 * Dagger module interface for SwellWidgetWorker that declares no bindings or methods.
 */
package au.com.alnelin.features.widget.swell;

@dagger.Module
public interface SwellWidgetWorker_HiltModule {
}
