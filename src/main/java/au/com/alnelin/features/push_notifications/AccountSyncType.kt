/*
 * Pairs each account sync kind with the body string a silent push message carries.
 */
package au.com.alnelin.features.push_notifications

enum class AccountSyncType(val syncType: String) {
    UPDATED("account.updated"),
    DELETED("account.deleted")
}
