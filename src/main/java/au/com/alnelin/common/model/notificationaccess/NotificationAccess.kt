package au.com.alnelin.common.model.notificationaccess

import com.alnelin.api.models.radarstation.RadarStationData

/**
 * The notifications list is never null, but it may be empty. A null offset or enabled is kept
 * distinct from 0 or false.
 */
data class NotificationAccess(
    val notifications: List<NotificationUid>,
    val offset: Int?,
    val enabled: Boolean?,
    /** The radar station rain alerts among them follow from now; null leaves theirs. */
    val radarStation: RadarStationData? = null
)
