/*
 * Retrofit lookup of one Location by its numeric id.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.Location;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LocationService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @GET("/v2/{apiKey}/locations/{locationId}.json")
    Call<Location> getLocation(@Path("apiKey") String apiKey, @Path("locationId") Integer locationId);
}
