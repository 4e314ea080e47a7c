/*
 * Routes a notification-permission result: null opens app settings, true runs the activity's
 * granted path and false its denied path. The location dropdown is then always closed.
 */
package au.com.alnelin.features.settings.daily_forecast

internal class NotificationPermissionResultHandler(
  private val receiver: DailyForecastNotificationActivity
) : (Boolean?) -> Unit {

  override fun invoke(result: Boolean?) {
    receiver.apply {
      when(result) {
        null -> screenNavigator.openAppDetailsSettings(this, packageName)
        true -> onNotificationPermissionGranted()
        else -> onNotificationPermissionDenied()
      }

      viewModel.locationDropdownExpanded.value = false
    }
  }

}
