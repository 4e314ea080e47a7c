package au.com.alnelin.features.settings.weatherWarning.warningList

import au.com.alnelin.common.model.warningnotification.Notification

/**
 * Deletes a swiped-away notification through the view model, which reloads the list on success.
 */
class DeleteNotificationFunction(
    private val viewModel: WeatherWarningListViewModel
) : (Notification) -> Unit {

    override fun invoke(notification: Notification) {
        viewModel.deleteNotification(notification)
    }
}
