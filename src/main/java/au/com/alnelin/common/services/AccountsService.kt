/*
 * Declares the Retrofit calls for user accounts, all under v2/{apiKey}/accounts, where the API key
 * and usually the account uid fill path segments. Each method only returns an unexecuted Call, so
 * nothing goes over the network until the caller runs execute or enqueue. Writes send JSON bodies,
 * while linkedAccount sends its request data as a string in the x-payload header. Deleting an
 * account goes through @HTTP with hasBody, because Retrofit's plain @DELETE cannot carry the
 * DeleteAccountBodyModel body. The contacts call returns the account's Contact array.
 */
package au.com.alnelin.common.services

import au.com.alnelin.common.client.account.AccountSetLocationsClient
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.AccountBodyModel
import au.com.alnelin.common.model.DeleteAccountBodyModel
import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.model.OAuthBodyModel
import au.com.alnelin.common.model.UnitBodyModel
import au.com.alnelin.common.model.VerifyCodeBodyModel
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.weather_warning.SubscriptionBodyModel
import au.com.alnelin.features.push_notifications.AccountSyncResponse

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location

import java.util.Objects

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The names locations and units are each overloaded: the version with only apiKey and uid GETs the
 * current data, and the version with a body POSTs new data to the same path.
 */
interface AccountsService {
    //CREATE
    @POST("v2/{apiKey}/accounts/register.json")
    @Headers("Content-Type: application/json")
    fun register(@Path(value = "apiKey") apiKey: String,
                 @Body payload: AccountBodyModel): Call<Account>

    /**
     * verify POSTs the code model to the uid's coupon.json and answers with the updated Account.
     */
    @POST("v2/{apiKey}/accounts/{uid}/coupon.json")
    @Headers("Content-Type: application/json")
    fun verify(@Path(value = "apiKey") apiKey: String,
               @Path(value = "uid") uid: String,
               @Body payload: VerifyCodeBodyModel): Call<Account>

    //READ
    @GET("v2/{apiKey}/accounts/login.json")
    fun login(@Path(value = "apiKey") apiKey: String,
              @Query(value = "email") email: String,
              @Query(value = "password") password: String,
              @Query(value = "coupon") couponId: String?): Call<Account>

    /**
     * account reads one Account by uid, the same response type that register, verify, login and
     * oauth return.
     */
    @GET("v2/{apiKey}/accounts/{uid}.json")
    fun account(@Path(value = "apiKey") apiKey: String,
                @Path(value = "uid") uid: String): Call<Account>

    /**
     * There is no uid in this path, so the server can only tell which account is meant from the
     * payload string in the x-payload header.
     */
    @GET("v2/{apiKey}/accounts/linked-account.json")
    @Headers("Content-Type: application/json")
    fun linkedAccount(@Path(value = "apiKey") apiKey: String,
                      @Header("x-payload") payload: String): Call<Account>

    /**
     * The response is parsed into an array of the API library's Location model, not Android's
     * Location.
     */
    @GET("v2/{apiKey}/accounts/{uid}/locations.json")
    fun locations(@Path(value = "apiKey") apiKey: String,
                  @Path(value = "uid") uid: String): Call<Array<Location>>

    @GET("v2/{apiKey}/accounts/{uid}/units.json")
    fun units(@Path(value = "apiKey") apiKey: String,
              @Path(value = "uid") uid: String): Call<Units>

    /**
     * With Call<Any>, the body is not mapped to a model, so callers can only use whether the call
     * succeeded and its status code.
     */
    @GET("v2/{apiKey}/accounts/{uid}/heartbeat.json")
    fun heartbeat(@Path(value = "apiKey") apiKey: String,
                  @Path(value = "uid") uid: String): Call<Any>

    //UPDATE
    @POST("v2/{apiKey}/accounts/{uid}/locations.json")
    @Headers("Content-Type: application/json")
    fun locations(@Path(value = "apiKey") apiKey: String,
                  @Path(value = "uid") uid: String,
                  @Body payload: List<AccountSetLocationsClient.LocationIdModel>): Call<Any>

    /**
     * mapLocations POSTs the whole list in one request body.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/accounts/{uid}/maplocations.json")
    fun mapLocations(@Path(value = "apiKey") apiKey: String,
                     @Path(value = "uid") uid: String,
                     @Body payload: List<MapLocation>): Call<Any>


    /**
     * The body is a map from String keys to UnitBodyModel, serialised as one JSON object.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/accounts/{uid}/units.json")
    fun units(@Path(value = "apiKey") apiKey: String,
              @Path(value = "uid") uid: String,
              @Body payload: Map<String, UnitBodyModel>): Call<Any>

    /**
     * oauth needs no uid, because the Account comes back from the OAuth body model.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/accounts/oauth.json")
    fun oauth(@Path(value = "apiKey") apiKey: String,
              @Body payload: OAuthBodyModel): Call<Account>

    /**
     * subscription uses PUT rather than POST to store the SubscriptionBodyModel for the uid.
     */
    @Headers("Content-type: application/json")
    @PUT("v2/{apiKey}/accounts/{uid}/subscriptions.json")
    fun subscription(@Path(value = "apiKey") apiKey: String,
                     @Path(value = "uid") uid: String,
                     @Body payload: SubscriptionBodyModel): Call<Array<Objects>>

    @Headers("Content-Type: application/json")
    @POST("v2/{apiKey}/accounts/sync.json")
    fun sync(@Path(value = "apiKey") apiKey: String,
             @Body payload: Map<String, @JvmSuppressWildcards Any>): Call<AccountSyncResponse>

    //DELETE
    @HTTP(method = "DELETE", path = "v2/{apiKey}/accounts/{uid}.json", hasBody = true)
    fun delete(@Path(value = "apiKey") apiKey: String,
               @Path(value = "uid") uid: String,
               @Body payload: DeleteAccountBodyModel): Call<Any>

    //CONTACTS
    @GET("v2/{apiKey}/accounts/{uid}/contacts.json")
    fun contacts(@Path(value = "apiKey") apiKey: String,
                 @Path(value = "uid") uid: String): Call<Array<Contact>>
}
