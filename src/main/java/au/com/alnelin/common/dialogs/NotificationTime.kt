package au.com.alnelin.common.dialogs

/**
 * Holds a time as display text together with a count of minutes.
 */
data class NotificationTime(
    val time: String,
    val timeInMinutes: Int
)
