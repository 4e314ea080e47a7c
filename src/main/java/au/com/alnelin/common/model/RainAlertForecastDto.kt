/*
 * Pairs an alert uid with an enabled flag and optional notificationUid.
 */
package au.com.alnelin.common.model

data class RainAlertForecastDto(
        val uid: String,
        val enabled: Boolean = true,
        val notificationUid: String? = null /* nullable */
)
