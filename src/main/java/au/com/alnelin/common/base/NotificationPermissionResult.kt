package au.com.alnelin.common.base

/**
 * Told the answer of AbstractFragmentWithPermissions.checkAndShowNotificationPermission.
 */
interface NotificationPermissionResult {
    fun onNotificationPermissionGranted()

    fun onNotificationPermissionDenied()
}
