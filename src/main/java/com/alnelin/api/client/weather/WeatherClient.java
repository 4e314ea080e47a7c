/*
 * Builds a Retrofit call for weather data at one location. The fluent with-methods record which
 * forecasts, forecast graphs and observational graphs to request, along with the flags, units, day
 * count and start date. executeService copies all of these into a new WeatherBodyModel, turning
 * each enum array into a string array. It then serializes the model to JSON and passes it with the
 * API key and the location id.
 */
package com.alnelin.api.client.weather;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.client.weather.model.WeatherBodyModel;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ForecastType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.service.weather.WeatherService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WeatherClient extends Client<Weather> {

    /**
     * Defaults to 0 when withLocationId is not called.
     */
    private int locationId;
    private ForecastGraphType[] forecastGraphs;
    private ForecastType[] forecasts;
    private boolean observational;
    private ObservationalGraphType[] observationalGraphs;
    private boolean regionPrecis;
    /**
     * Passed through exactly as given, with no parsing or format check here.
     */
    private String startDate;
    private Units units;
    /**
     * Left at 0 unless withDays is called, and copied into the body unchanged.
     */
    private int days;

    @Override
    public Call<Weather> executeService() {
        WeatherBodyModel weatherBodyModel = new WeatherBodyModel();
        weatherBodyModel.forecasts = (StringUtils.toStringArray(forecasts));
        weatherBodyModel.forecastGraphs = (StringUtils.toStringArray(forecastGraphs));
        weatherBodyModel.observationalGraphs = (StringUtils.toStringArray(observationalGraphs));
        weatherBodyModel.regionPrecis = this.regionPrecis;
        weatherBodyModel.observational=this.observational;
        // The units are not copied as stored but converted through Units.getUnitsByValue before
        // being placed in the body.
        weatherBodyModel.units=Units.getUnitsByValue(this.units);
        weatherBodyModel.days=this.days;
        weatherBodyModel.startDate=this.startDate;

        WeatherService service = createService(WeatherService.class);
        // The location id is a separate service argument, not a field of the JSON body.
        return service.getWeather(getApiKey(), locationId, getJsonParser().toJson(weatherBodyModel));
    }

    public WeatherClient withDays(int days) {
        this.days = days;
        return this;
    }

    public WeatherClient withForecastGraphs(ForecastGraphType[] forecastGraphs) {
        this.forecastGraphs = forecastGraphs;
        return this;
    }

    public WeatherClient withForecasts(ForecastType[] forecasts) {
        this.forecasts = forecasts;
        return this;
    }

    public WeatherClient withLocationId(int locationId) {
        this.locationId = locationId;
        return this;
    }

    public WeatherClient withObservational(boolean observational) {
        this.observational = observational;
        return this;
    }

    public WeatherClient withObservationalGraphs(ObservationalGraphType[] observationalGraphs) {
        this.observationalGraphs = observationalGraphs;
        return this;
    }

    public WeatherClient withRegionPrecis(boolean regionPrecis) {
        this.regionPrecis = regionPrecis;
        return this;
    }

    public WeatherClient withStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public WeatherClient withUnits(Units units) {
        this.units = units;
        return this;
    }
}
