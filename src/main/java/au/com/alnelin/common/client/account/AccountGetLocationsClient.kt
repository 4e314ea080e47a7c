/*
 * Fetches the saved locations for one uid as an array. withUID has to be called first, because
 * executeService reads the lateinit uid.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import com.alnelin.api.models.Location
import retrofit2.Call

class AccountGetLocationsClient : Client<Array<Location>>() {

    private lateinit var uid: String

    override fun executeService(): Call<Array<Location>> {
        return createService(AccountsService::class.java).locations(apiKey, uid)
    }

    fun withUID(
        uid: String
    ): AccountGetLocationsClient {
        this.uid = uid

        return this
    }
}
