/*
 * Builds a Retrofit call that lists the weather stations for a location. executeService wraps a
 * WeatherStationsListBodyModel in a map under the single key "units", so the JSON body nests the
 * distance setting one level down. It sends that body with the API key and the location id.
 */
package com.alnelin.api.client.weather;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.client.weather.model.WeatherStationsListBodyModel;
import com.alnelin.api.models.weather.WeatherStations;
import com.alnelin.api.service.weather.WeatherStationsService;

import java.util.HashMap;

import retrofit2.Call;

public class WeatherStationsListClient extends Client<WeatherStations> {

    private int locationId;
    /**
     * Null until withUnits is called.
     */
    private Units.Distance distanceUnits;

    @Override
    public Call<WeatherStations> executeService() {
        HashMap<String, WeatherStationsListBodyModel> weatherStationsListModel = new HashMap<>();
        WeatherStationsListBodyModel weatherStationsListBodyModel = new WeatherStationsListBodyModel();
        // Without withUnits the distance stays null rather than dereferencing a missing enum.
        // Otherwise the enum's value field is sent.
        weatherStationsListBodyModel.distance = this.distanceUnits == null ? null : this.distanceUnits.value;
        weatherStationsListModel.put("units", weatherStationsListBodyModel);
        WeatherStationsService service = createService(WeatherStationsService.class);
        return service.getWeatherStations(getApiKey(), locationId, getJsonParser().toJson(weatherStationsListModel));
    }

    public WeatherStationsListClient withLocationId(int locationId) {
        this.locationId = locationId;
        return this;
    }

    public WeatherStationsListClient withUnits(Units.Distance distanceUnits) {
        this.distanceUnits = distanceUnits;
        return this;
    }

}
