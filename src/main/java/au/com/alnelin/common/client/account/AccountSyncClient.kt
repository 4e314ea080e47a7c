package au.com.alnelin.common.client.account

import au.com.alnelin.common.services.AccountsService
import au.com.alnelin.features.push_notifications.AccountSyncResponse
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountSyncClient : Client<AccountSyncResponse>() {

    private var browserKey: String? = null
    private var accounts: Map<String, Any> = emptyMap()

    /** The browser key given replaces the client's API key in the path. */
    override fun executeService(): Call<AccountSyncResponse> {
        return createService(AccountsService::class.java).sync(browserKey ?: apiKey, accounts)
    }

    fun withBrowserKey(
        browserKey: String?
    ): AccountSyncClient {
        this.browserKey = browserKey

        return this
    }

    fun withAccounts(
        accounts: Map<String, Any>
    ): AccountSyncClient {
        this.accounts = accounts

        return this
    }
}
