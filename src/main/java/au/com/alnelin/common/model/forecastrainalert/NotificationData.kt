/*
 * Carries a notification's required title and body, with a nullable sound and prefix.
 */
package au.com.alnelin.common.model.forecastrainalert

data class NotificationData(
    val sound: String?,
    val title: String,
    val body: String,
    val prefix: String? = null
)
