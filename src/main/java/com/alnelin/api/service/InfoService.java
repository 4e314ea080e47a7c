/*
 * Retrofit endpoints for legal text and per-location info; each call passes caller-built data in
 * the x-payload request header instead of a query string.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.Info;
import com.alnelin.api.models.Legal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface InfoService {

    @GET("v2/{apiKey}/info/legal.json")
    @Headers("Content-Type: application/json")
    Call<Legal> getLegal(@Path("apiKey") String apiKey, @Header("x-payload") String payload);

    /**
     * locationId is an Integer, so Retrofit writes its string form into the path.
     */
    @GET("v2/{apiKey}/locations/{locationId}/info.json")
    @Headers("Content-Type: application/json")
    Call<Info> getInfoForLocation(@Path("apiKey") String apiKey, @Path("locationId") Integer locationId, @Header("x-payload") String payload);
}
