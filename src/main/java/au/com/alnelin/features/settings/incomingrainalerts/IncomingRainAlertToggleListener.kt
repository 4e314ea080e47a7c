/*
 * Handles the background location permission result: any non-granted result hides the
 * permission-settings dialog and turns rain alerts off.
 */
package au.com.alnelin.features.settings.incomingrainalerts

internal class IncomingRainAlertToggleListener(private val activity: IncomingRainAlertActivity) :
    (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // A null result also opens the app's system details settings, and true changes nothing.
        if (result == null) {
            activity.showPermissionSettingsDialog.value = false
            activity.viewModel.setRainAlertEnabled(false)
            activity.screenNavigator.openAppDetailsSettings(
                this.activity,
                this.activity.packageName
            )
        }
        if (result == false) {
            activity.showPermissionSettingsDialog.value = false
            activity.viewModel.setRainAlertEnabled(false)
        }
    }
}
