/*
 * Declares an empty Dagger module interface for SyncAccountInfoWorker that holds no bindings.
 */
package au.com.alnelin.common.background;

@dagger.Module
public interface SyncAccountInfoWorker_HiltModule {
}
