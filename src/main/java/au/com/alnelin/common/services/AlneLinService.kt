/*
 * Builds AlneLin API clients from one shared OkHttpClient, the country from DataFacade defaults
 * and the API key. It also turns their blocking calls into RxJava Singles. Each create*Single
 * method configures a client on a new AlneLinApi and passes it to toSingle. toSingle runs the
 * request only when the Single is subscribed, and parses error bodies with the held Gson, or with
 * the client's own parser when there is none. A companion helper turns a Cache-Control header into
 * an absolute expiry time in milliseconds.
 */
package au.com.alnelin.common.services

import au.com.alnelin.common.api.AlneLinClientApi
import au.com.alnelin.common.api.ErrorHandler
import au.com.alnelin.security.WWSecrets

import com.google.gson.Gson
import com.alnelin.api.client.Client
import com.alnelin.api.client.Units
import com.alnelin.api.client.AlneLinApi
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.Platform
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Info
import com.alnelin.api.models.maps.Map

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

import okhttp3.OkHttpClient

class AlneLinService {

    /**
     * Every API object this class creates shares this client, so they all share its interceptors
     * and connection pool.
     */
    private val httpClient: OkHttpClient
    /**
     * The value may be null, and toSingle then falls back to each client's own jsonParser.
     */
    val gson: Gson?

    constructor(httpClient: OkHttpClient, gson: Gson?) {
        this.httpClient = httpClient
        this.gson = gson
    }

    /**
     * A new AlneLinApi is built on each call and reads the country at that moment, so a changed
     * country setting applies to the next client.
     */
    fun createApi(): AlneLinApi {
        return AlneLinApi(DataFacade.instance.defaults.country, WWSecrets.alneLinApiKey, httpClient)
    }

    fun createClientApi(): AlneLinClientApi {
        return AlneLinClientApi(DataFacade.instance.defaults.country, WWSecrets.alneLinApiKey, httpClient)
    }

    /**
     * The platform is always set to ANDROID. The nullable type arrays are passed to the builder
     * unchanged.
     */
    fun createInfoSingle(locationId: Int, weatherTypes: Array<WeatherType>?,
                         mapTypes: Array<MapType>?, forecastGraphTypes: Array<ForecastGraphType>?,
                         units: Units, observationalGraphTypes: Array<ObservationalGraphType>?,
                         graphKeyTypes: Array<GraphKeyType>?): Single<Info> {

        val client = createApi().infoClient
                .withLocationId(locationId)
                .withPlatform(Platform.ANDROID)
                .withWeatherTypes(weatherTypes)
                .withMapTypes(mapTypes)
                .withForecastGraphTypes(forecastGraphTypes)
                .withObservationalGraphTypes(observationalGraphTypes)
                .withGraphKeyTypes(graphKeyTypes)
                .withUnits(units)
        // The info request is sent only when the returned Single is subscribed, and again for each
        // new subscription.
        return toSingle(client)
    }



    /**
     * offsetTime goes to the builder as the map offset. The tiles method below takes the same
     * inputs but uses a different client.
     */
    fun createMapDataSingle(locationId: Int, mapTypes: Array<MapType>?, offsetTime: Int): Single<Array<Map>> {
        val client = createApi().mapDataByLocationIdClient
                .withLocationId(locationId)
                .withMapTypes(mapTypes)
                .withOffset(offsetTime)
        return toSingle(client)
    }

    fun createMapTilesSingle(locationId: Int, mapTypes: Array<MapType>?, offsetTime: Int): Single<Array<Map>> {
        val client = createApi().mapTilesByLocationIdClient
                .withLocationId(locationId)
                .withMapTypes(mapTypes)
                .withOffset(offsetTime)
        return toSingle(client)
    }





    /**
     * Runs the client's call and hands its body to the Single, or the exception ErrorHandler makes
     * of an error answer.
     */
    fun <T : Any> toSingle(client: Client<T>): Single<T> {
        return Single.create(
                SingleOnSubscribe<T> {
                    try {
                        // Checking here avoids a network request for a subscriber that already
                        // disposed.
                        if (it.isDisposed) {
                            return@SingleOnSubscribe
                        }
                        // The call is synchronous and runs on the subscribing thread, so
                        // subscribers should subscribe on a background scheduler.
                        val response = client.executeService().execute()
                        // The Single may be disposed while execute blocks, and a result is then
                        // dropped instead of emitted.
                        if (it.isDisposed) {
                            return@SingleOnSubscribe
                        }
                        if (response.isSuccessful) {
                            @Suppress("UNCHECKED_CAST")
                            it.onSuccess(response.body() as T)
                        } else {
                            // When ErrorHandler.toException returns null, a plain Exception is
                            // emitted so the Single still ends in an error.
                            it.onError(ErrorHandler.toException(response.errorBody(), response.code(), gson ?: client.jsonParser) ?: Exception())
                        }
                    } catch (t: Throwable) {
                        //Client failed to process the request
                        it.onError(t)
                    }
                }
        )
    }

    /**
     * This is only another name for toSingle.
     */
    fun <T : Any> execute(client: Client<T>): Single<T> = toSingle(client)

    companion object {
        // The result is the expiry time, or -1 when the header is empty, has no max-age directive,
        // or its value is not a positive number. For example, "public, max-age=300" gives the
        // current time plus 300000 ms. A value of "max-age=0" or "max-age=abc" gives -1.
        fun parseMaxAge(cacheControl: String): Long {
            return if (cacheControl.isNotEmpty()) {
                // Directives are split on commas and trimmed. Only the first one that starts
                // exactly with "max-age=" is used, so "max-age = 60", written with spaces, does
                // not match.
                val maxAgeDirective = cacheControl.split(",").asSequence()
                        .map(String::trim)
                        .firstOrNull { it.startsWith("max-age=") }
                if (maxAgeDirective != null) {
                    val value = maxAgeDirective.substringAfter("=", maxAgeDirective)
                    try {
                        val time = value.toLong()
                        if (time > 0) {
                            // max-age is in seconds, so it is multiplied by 1000 to match
                            // currentTimeMillis.
                            return System.currentTimeMillis() + time * 1000L
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                }
                -1
            } else -1
        }
    }
}
