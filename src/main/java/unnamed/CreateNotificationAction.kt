package unnamed

import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import au.com.alnelin.uilibrary.tools.checkPermissionState

class CreateNotificationAction(val activity: CreateNotificationActivity, val eventType: Int) : () -> Unit {
    override fun invoke(): Unit {
        val currentActivity = activity
        when (eventType) {
            0 -> {
                // A permission state of 2 sends the user to the app's settings screen instead of
                // prompting; any other state launches the permission request.
                if (checkPermissionState(currentActivity, "android.permission.ACCESS_BACKGROUND_LOCATION") == 2) {
                    currentActivity.screenNavigator.openAppDetailsSettings(currentActivity, currentActivity.getPackageName())
                } else {
                    currentActivity.permissionsLauncher.launch(currentActivity.backgroundPermissions, null)
                }
                // The toggle is switched off on both paths, before any permission result arrives.
                currentActivity.viewModel.setFollowMe(false)
            }
            1 -> {
                currentActivity.finish()
            }
            2 -> {
                currentActivity.finish()
            }
            else -> {
                currentActivity.viewModel.setFollowMe(false)
                currentActivity.viewModel.setFollowMe(false)
            }
        }
    }
}
