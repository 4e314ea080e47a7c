/*
 * Pairs a uids string with one enabled flag; neither field may be null.
 */
package au.com.alnelin.common.model

data class NotificationsBodyModel(
    val uids: String,
    val enabled: Boolean
)
