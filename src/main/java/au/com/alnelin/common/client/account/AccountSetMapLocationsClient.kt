/*
 * Sends a list of MapLocation values for one uid to the map-locations endpoint. The list starts
 * empty, so without withMapLocations an empty list is sent. withUID is required before
 * executeService.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import retrofit2.Call

class AccountSetMapLocationsClient : Client<Any>() {

    private var mapLocations = listOf<MapLocation>()
    private lateinit var uid: String

    override fun executeService(): Call<Any> {
        return createService(AccountsService::class.java)
            .mapLocations(apiKey, uid, mapLocations)
    }

    /**
     * Replaces the stored list instead of appending to it.
     */
    fun withMapLocations(mapLocations: List<MapLocation>): AccountSetMapLocationsClient {
        this.mapLocations = mapLocations
        return this
    }

    fun withUID(
        uid: String
    ): AccountSetMapLocationsClient {
        this.uid = uid

        return this
    }
}
