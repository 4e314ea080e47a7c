/*
 * Callbacks from the alert history list: a swiped row with its notification uid, or a tapped push.
 */
package au.com.alnelin.customweatheralert.ui.list

import au.com.alnelin.common.model.PushNotification

interface MatchingAlertClickListener {
    fun onAlertSwiped(position: Int, notificationUid: String)
    fun onAlertClicked(pushNotification: PushNotification)
}
