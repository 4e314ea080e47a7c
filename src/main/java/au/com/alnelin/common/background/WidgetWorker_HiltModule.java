/*
 * Declares an empty Dagger module interface for WidgetWorker that holds no bindings.
 */
package au.com.alnelin.common.background;

@dagger.Module
public interface WidgetWorker_HiltModule {
}
