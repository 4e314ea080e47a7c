/*
 * Declares Retrofit GET endpoints for map data, with the API key as the first path segment and
 * request options sent as a string in the x-payload header. Each method only builds a Retrofit
 * Call, and nothing goes over the network until the caller executes or enqueues it. The
 * Content-Type header is fixed by annotation on every method here.
 */
package com.alnelin.api.service.maps;

import com.alnelin.api.models.maps.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface MapsService {

    //region Members
    @GET("v2/{apiKey}/maps.json")
    @Headers("Content-Type: application/json")
    Call<Map[]> getMapProvider(@Path("apiKey") String apikey, @Header("x-payload") String model);

    /**
     * The location id fills the {locationId} segment, and the body is parsed as an array of Map.
     */
    @GET("v2/{apiKey}/locations/{locationId}/maps.json")
    @Headers("Content-Type: application/json")
    Call<Map[]> getMapsForLocation(@Path("apiKey") String apikey, @Path("locationId") Integer locationId, @Header("x-payload") String model);

    /**
     * The tiles of the maps at a location: one entry a tile, with its column, row, image and issue time.
     */
    @GET("v2/{apiKey}/locations/{locationId}/maps/tiles.json")
    @Headers("Content-Type: application/json")
    Call<Map[]> getMapTilesForLocation(@Path("apiKey") String apikey, @Path("locationId") Integer locationId, @Header("x-payload") String model);

    /**
     * The {mapId} segment is filled from the parameter named locationId, so callers pass a map id
     * here; the body is parsed as a single Map, not an array.
     */
    @GET("v2/{apiKey}/maps/{mapId}.json")
    @Headers("Content-Type: application/json")
    Call<Map> getMapDataByProvider(@Path("apiKey") String apikey, @Path("mapId") Integer locationId, @Header("x-payload") String model);
    //endregion
}
