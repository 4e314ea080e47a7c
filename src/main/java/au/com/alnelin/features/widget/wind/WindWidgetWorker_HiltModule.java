/*
 * Empty Dagger module interface for WindWidgetWorker that contributes no bindings.
 */
package au.com.alnelin.features.widget.wind;

@dagger.Module
public interface WindWidgetWorker_HiltModule {
}
