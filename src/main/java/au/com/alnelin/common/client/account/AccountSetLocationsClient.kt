/*
 * Replaces the locations saved for one uid. The accumulated string IDs are turned into numeric id
 * objects for the request body.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.services.AccountsService
import com.google.gson.annotations.SerializedName
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountSetLocationsClient : Client<Any>() {

    private val ids = mutableListOf<String>()
    private lateinit var uid: String

    override fun executeService(): Call<Any> {
        // Each string is parsed with toInt, so a non-numeric ID throws NumberFormatException here.
        // For example, ["12", "7"] becomes two models with id 12 and id 7.
        val locations = ids.map { LocationIdModel().apply { id = it.toInt() } }

        return createService(AccountsService::class.java).locations(apiKey, uid, locations)
    }

    fun withUID(
        uid: String
    ): AccountSetLocationsClient {
        this.uid = uid

        return this
    }

    /**
     * Appends rather than replaces: calling it with ["1"] and then ["2"] gives ["1", "2"], and
     * duplicates are kept.
     */
    fun withLocationIDs(
        ids: Array<String>
    ): AccountSetLocationsClient {
        this.ids += ids

        return this
    }

    inner class LocationIdModel {

        @SerializedName("id")
        var id: Int? = null
    }
}
