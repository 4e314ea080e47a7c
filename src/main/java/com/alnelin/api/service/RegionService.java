/*
 * Retrofit endpoints for regions: one by id, all of them, or those within a state.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.Region;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RegionService {

    @GET("v2/{apiKey}/regions/{regionId}.json")
    Call<Region> getRegion(@Path("apiKey") String apiKey, @Path("regionId") Integer regionId);

    @GET("v2/{apiKey}/regions.json")
    Call<Region[]> getRegions(@Path("apiKey") String apiKey);

    /**
     * The state id goes into the path and the server does the filtering, returning the array of
     * that state's regions.
     */
    @GET("v2/{apiKey}/states/{stateId}/regions.json")
    Call<Region[]> getRegionsForState(@Path("apiKey") String apiKey, @Path("stateId") Integer stateId);
}
