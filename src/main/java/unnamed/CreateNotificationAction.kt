/*
 * Runs one of several actions for CreateNotificationActivity as a no-argument function, with the
 * branch fixed by the eventType given at construction. Type 0 handles the background-location
 * permission and then turns follow-me off. Types 1 and 2 close the activity, and any other value
 * turns follow-me off.
 */
package unnamed

import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import au.com.alnelin.uilibrary.tools.LOCATION_PERMISSION_NOT_ASKED
import au.com.alnelin.uilibrary.tools.checkPermissionState

class CreateNotificationAction(val activity: CreateNotificationActivity, val eventType: Int) : () -> Unit {
    override fun invoke(): Unit {
        when (eventType) {
            0 -> {
                // The NOT_ASKED permission state sends the user to the app's settings screen instead
                // of prompting; any other state launches the permission request.
                if (checkPermissionState(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == LOCATION_PERMISSION_NOT_ASKED) {
                    activity.screenNavigator.openAppDetailsSettings(activity, activity.getPackageName())
                } else {
                    activity.permissionsLauncher.launch(activity.backgroundPermissions, null)
                }
                // Follow-me is switched off on both permission paths, after the settings screen is
                // opened or the launcher is started.
                activity.viewModel.setFollowMe(false)
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.finish()
            }
            else -> {
                activity.viewModel.setFollowMe(false)
                activity.viewModel.setFollowMe(false)
            }
        }
    }
}
