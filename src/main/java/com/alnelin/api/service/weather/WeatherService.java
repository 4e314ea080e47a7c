/*
 * Declares Retrofit GET endpoints for weather, with the API key in the path and request options
 * sent as a string in the x-payload header. Summaries come back as an array, while one location's
 * weather is a single object.
 */
package com.alnelin.api.service.weather;

import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.WeatherSummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface WeatherService {
    //region Members
    @GET("v2/{apiKey}/weather/summaries.json")
    @Headers("Content-Type: application/json")
    Call<WeatherSummary[]> getWeatherSummaries(@Path("apiKey") String apikey, @Header("x-payload") String model);

    /**
     * Weather for one location id, parsed into a single Weather object.
     */
    @GET("v2/{apiKey}/locations/{locationId}/weather.json")
    @Headers("Content-Type: application/json")
    Call<Weather> getWeather(@Path("apiKey") String apikey, @Path("locationId") Integer locationId, @Header("x-payload") String model);
    //endregion
}
