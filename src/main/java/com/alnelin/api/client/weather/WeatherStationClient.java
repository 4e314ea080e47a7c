/*
 * Builds a Retrofit call for the observational graphs of one weather station. The with-methods
 * store the station id, graph types, days, start date, units and optional coordinates.
 * executeService copies these into a WeatherStationBodyModel, serializes it to JSON, and sends it
 * with the API key and the station id.
 */
package com.alnelin.api.client.weather;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.client.weather.model.WeatherStationBodyModel;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.service.weather.WeatherStationsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WeatherStationClient extends Client<Weather> {

    private int stationId;
    private ObservationalGraphType[] observationalGraphs;
    /**
     * A value of zero means no coordinate was given, because executeService skips copying it.
     */
    private double lat = 0;
    private double lng = 0;
    private int days;
    private String startDate;
    private Units units;

    @Override
    public Call<Weather> executeService() {
        WeatherStationBodyModel weatherStationModel = new WeatherStationBodyModel();
        weatherStationModel.observationalGraphs = (StringUtils.toStringArray(observationalGraphs));
        weatherStationModel.days = this.days;
        // Converted through Units.getUnitsByValue rather than stored as given.
        weatherStationModel.units = Units.getUnitsByValue(this.units);
        weatherStationModel.startDate = this.startDate;
        // A coordinate of exactly 0 is not copied, so the model keeps its own value for it. For
        // example, withLatLng(0, 151.2) copies only lng into the model.
        if(this.lat != 0) {
            weatherStationModel.lat = this.lat;
        }
        if(this.lng != 0) {
            weatherStationModel.lng = this.lng;
        }

        WeatherStationsService service = createService(WeatherStationsService.class);
        return service.getObservationalGraphs(getApiKey(), stationId,
                getJsonParser().toJson(weatherStationModel));
    }

    public WeatherStationClient withDays(int days) {
        this.days = days;
        return this;
    }

    /**
     * Each coordinate is checked separately against 0 when the body is built.
     */
    public WeatherStationClient withLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        return this;
    }

    public WeatherStationClient withObservationalGraphs(ObservationalGraphType[] observationalGraphs) {
        this.observationalGraphs = observationalGraphs;
        return this;
    }

    public WeatherStationClient withStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public WeatherStationClient withStationId(int stationId) {
        this.stationId = stationId;
        return this;
    }

    public WeatherStationClient withUnits(Units units) {
        this.units = units;
        return this;
    }
}
