/*
 * Declares Retrofit GET endpoints for weather stations, with the API key in the path and request
 * options sent as a string in the x-payload header. Fetching one station by id yields a Weather
 * object, and listing a location's stations yields one WeatherStations object.
 */
package com.alnelin.api.service.weather;

import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.WeatherStations;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface WeatherStationsService {

    //region Members
    @GET("v2/{apiKey}/weather-stations/{weatherStationId}.json")
    @Headers("Content-Type: application/json")
    Call<Weather> getObservationalGraphs(@Path("apiKey") String apikey, @Path("weatherStationId") Integer weatherStationId, @Header("x-payload") String model);

    /**
     * Lists the stations for a location id, parsed into one WeatherStations object rather than an
     * array.
     */
    @GET("v2/{apiKey}/locations/{locationId}/weather-stations.json")
    @Headers("Content-Type: application/json")
    Call<WeatherStations> getWeatherStations(@Path("apiKey") String apikey, @Path("locationId") Integer locationId, @Header("x-payload") String model);
    //endregion
}
