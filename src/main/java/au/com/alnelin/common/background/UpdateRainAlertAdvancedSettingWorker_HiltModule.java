/*
 * Declares an empty Dagger module interface for UpdateRainAlertAdvancedSettingWorker that holds no
 * bindings.
 */
package au.com.alnelin.common.background;

@dagger.Module
public interface UpdateRainAlertAdvancedSettingWorker_HiltModule {
}
