/*
 * Fetches account details for one uid. withUID must be called before executeService, because
 * reading the unset lateinit uid throws UninitializedPropertyAccessException.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.Account
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountGetAccountDetailsClient : Client<Account>() {

    private lateinit var uid: String
    override fun executeService(): Call<Account> {
        return createService(AccountsService::class.java).account(apiKey, uid)
    }

    fun withUID(
        uid: String
    ): AccountGetAccountDetailsClient {
        this.uid = uid

        return this
    }
}
