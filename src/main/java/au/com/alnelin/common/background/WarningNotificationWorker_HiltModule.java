/*
 * Declares an empty Dagger module interface for WarningNotificationWorker that holds no bindings.
 */
package au.com.alnelin.common.background;

@dagger.Module
public interface WarningNotificationWorker_HiltModule {
}
