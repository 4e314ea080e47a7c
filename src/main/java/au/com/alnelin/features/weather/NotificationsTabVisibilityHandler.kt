package au.com.alnelin.features.weather

/**
 * Whether the notifications tab is showing; while it is, the weather list hides its own copy of
 * the notifications list.
 */
object NotificationsTabVisibilityHandler {
    var notificationsTabVisible = false
}
