/*
 * Receives the notification permission result and routes it. A null result opens the app's system
 * settings page, false shows a toast, and true logs, tracks an analytics event and opens the
 * create screen. Whatever the branch, the loading indicator is hidden afterwards.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList

import android.content.Intent
import android.widget.Toast
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import com.au.alnelin.enums.AnalyticsEvent
import timber.log.Timber

@Suppress("DEPRECATION")
class NotificationPermissionHandler(private val activity: WeatherWarningListActivity) : (Boolean?) -> Unit {
    override fun invoke(isGranted: Boolean?) {
        when (isGranted) {
            null -> {
                activity.screenNavigator.openAppDetailsSettings(activity, activity.packageName)
            }
            false -> onNotificationPermissionDenied()
            else -> onNotificationPermissionGranted()
        }
        // Runs after every branch, the settings one included, so the loading state raised before
        // the request never stays on.
        activity.getViewModel().updateLoadingVisibility(false)
    }

    private fun onNotificationPermissionGranted() {
        Timber.tag(TAG).i("onNotificationPermissionGranted()")
        activity.getViewModel()
            .trackEvent(
                AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING,
                AnalyticsEvent.TRACK_CREATE_NOTIFICATION.param
            )
        // This uses the activity's launcher, so the list reloads when the create screen closes.
        activity.activityResultLauncher.launch(
            Intent(
                activity,
                CreateNotificationActivity::class.java
            ), null
        )
    }

    private fun onNotificationPermissionDenied() {
        Timber.tag(TAG).i("onNotificationPermissionDenied()")
        Toast.makeText(activity, "Notification Permission Denied", Toast.LENGTH_LONG).show()
    }

    private companion object {
        /**
         * Uses the activity's class name, so these logs share the list activity's tag.
         */
        val TAG = WeatherWarningListActivity::class.java.simpleName
    }
}
