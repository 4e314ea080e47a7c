/*
 * Requests the array of contacts for one uid through the contacts endpoint. withUID must run
 * first, because executeService reads the lateinit uid, which throws if it was never assigned.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountGetContactClient : Client<Array<Contact>>() {

    private lateinit var uid: String

    override fun executeService(): Call<Array<Contact>> {
        return createService(AccountsService::class.java).contacts(apiKey, uid)
    }

    fun withUID(
        uid: String
    ): AccountGetContactClient {
        this.uid = uid

        return this
    }
}
