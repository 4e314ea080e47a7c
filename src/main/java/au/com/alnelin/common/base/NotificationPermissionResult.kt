package au.com.alnelin.common.base

/**
 * Marker interface with no members; implementers add nothing here.
 */
interface NotificationPermissionResult
