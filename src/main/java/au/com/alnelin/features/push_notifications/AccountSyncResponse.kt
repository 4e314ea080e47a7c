package au.com.alnelin.features.push_notifications

/** The server's answer to the account sync: the sync it stored and the accounts it knew. */
data class AccountSyncResponse(
    var syncTimestamp: String? = null,
    var environment: String? = null,
    var accounts: List<AccountRequest>? = null,
)
