/*
 * Screen contract for the notification settings list: loading and error callbacks, plus delivery
 * of filtered notifications.
 */
package au.com.alnelin.features.settings.weather_warning

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.warningnotification.Notification

/**
 * Notifications view
 */
interface NotificationsView : BaseLoadingView {
    fun showNotifications(notifications: List<Notification>)
}
