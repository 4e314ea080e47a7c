/*
 * Dagger module interface for UvWidgetWorker that declares no bindings or methods.
 */
package au.com.alnelin.features.widget.uv;

@dagger.Module
public interface UvWidgetWorker_HiltModule {
}
