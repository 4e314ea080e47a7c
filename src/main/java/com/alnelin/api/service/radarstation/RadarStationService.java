/*
 * Declares Retrofit GET endpoints for radar stations, with the API key in the path and request
 * options passed as a string in the x-payload header. Each call returns one RadarStation rather
 * than a list.
 */
package com.alnelin.api.service.radarstation;

import com.alnelin.api.models.radarstation.RadarStation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface RadarStationService {

    //region Members
    @GET("v2/{apiKey}/radar-stations.json")
    @Headers("Content-Type: application/json")
    Call<RadarStation> getClosestRadarStation(@Path("apiKey") String apikey, @Header("x-payload") String model);

    /**
     * Looks up one station by the numeric id placed in the {id} path segment.
     */
    @GET("v2/{apiKey}/radar-stations/{id}.json")
    @Headers("Content-Type: application/json")
    Call<RadarStation> getRadarStationById(@Path("apiKey") String apikey, @Path("id") Integer id, @Header("x-payload") String model);
    //endregion
}
