/*
 * Retrofit search endpoints that send their search terms in the x-payload header rather than in
 * the URL.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.ClosestLocations;
import com.alnelin.api.models.Location;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface SearchService {

    /**
     * This method and the next hit the same search.json path with the same header and differ only
     * in the response type Gson parses, a single Location here versus an array. The payload must
     * therefore produce the shape that the chosen method expects.
     */
    @GET("v2/{apiKey}/search.json")
    @Headers("Content-Type: application/json")
    Call<Location> searchLocationByCoordinates(@Path("apiKey") String apiKey, @Header("x-payload") String payload);

    @GET("v2/{apiKey}/search.json")
    @Headers("Content-Type: application/json")
    Call<Location[]> searchLocationByQuery(@Path("apiKey") String apiKey, @Header("x-payload") String payload);

    @GET("v2/{apiKey}/search/closest.json")
    @Headers("Content-Type: application/json")
    Call<ClosestLocations> searchClosestLocations(@Path("apiKey") String apiKey, @Header("x-payload") String payload);
}
