/*
 * Declares Retrofit GET endpoints for river stations, with the API key in the path and request
 * options sent as a string in the x-payload header. One call finds the stations for a location,
 * and the other fetches a single station by id.
 */
package com.alnelin.api.service.riverlevel;

import com.alnelin.api.models.riverlevel.RiverStation;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface RiverStationService {
    //region Members
    @GET("v2/{apiKey}/locations/{locationId}/river-stations.json")
    @Headers("Content-Type: application/json")
    Call<RiverStation> getRiverStationsByLocationId(@Path("apiKey") String apikey, @Path("locationId") Integer locationId, @Header("x-payload") String model);

    /**
     * The station's own JSON path is fetched and its body is parsed as RiverStationGraphsResponse
     * rather than as a RiverStation.
     */
    @GET("v2/{apiKey}/river-stations/{riverStationId}.json")
    @Headers("Content-Type: application/json")
    Call<RiverStationGraphsResponse> getRiverStationGraphs(@Path("apiKey") String apikey, @Path("riverStationId") Integer riverStationId, @Header("x-payload") String model);
    //endregion
}
