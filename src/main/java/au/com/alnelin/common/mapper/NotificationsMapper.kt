package au.com.alnelin.common.mapper

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.model.warningnotification.Notification

/**
 * This class is used to convert weather alerts and rain forecasts to a list of notification uids.
 */
object NotificationsMapper {

    /**
     * This function combines the uids of the rain forecast alerts and the weather alerts into one list.
     */
    @JvmStatic
    fun combineUids(
        rainForecastAlert: List<ForecastNotificationResponseModel>,
        weatherAlert: List<Notification>
    ): ArrayList<NotificationUid> {

        // A new list is built on each call. Empty inputs give an empty list.
        val notificationList = ArrayList<NotificationUid>()

        // Rain forecast uids come first, then weather alert uids, each in input order. Duplicates
        // are not removed.
        rainForecastAlert.forEach {
            notificationList.add(NotificationUid(it.uid))
        }
        weatherAlert.forEach {
            notificationList.add(NotificationUid(it.uid))
        }

        return notificationList

    }
}
