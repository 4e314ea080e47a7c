/*
 * Sends a heartbeat request for one uid, with no body. withUID must be called before
 * executeService, which reads the lateinit uid.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountsGetHeartbeatClient : Client<Any>() {

    private lateinit var uid: String

    override fun executeService(): Call<Any> {
        return createService(AccountsService::class.java).heartbeat(apiKey, uid)
    }

    fun withUID(
        uid: String
    ): AccountsGetHeartbeatClient {
        this.uid = uid

        return this
    }
}
