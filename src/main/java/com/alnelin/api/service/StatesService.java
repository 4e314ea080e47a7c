/*
 * Retrofit endpoints that fetch all states as an array or one state by its Integer id, with the
 * API key as the first path segment.
 */
package com.alnelin.api.service;

import com.alnelin.api.models.State;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StatesService {

    @GET("v2/{apiKey}/states.json")
    Call<State[]> getStates(@Path("apiKey") String apiKey);

    @GET("v2/{apiKey}/states/{stateId}.json")
    Call<State> getState(@Path("apiKey") String apiKey, @Path("stateId") Integer stateId);
}
