/*
 * Builds a Retrofit call for the weather summaries of several locations at once. executeService
 * turns each stored id into a LocationIdModel and builds a units map that holds only the
 * temperature setting. It sends both inside a WeatherSummaryModel as JSON with the API key.
 * withLocationIds and withUnits must both be called first, because the loop and getTemperature
 * read those fields directly.
 */
package com.alnelin.api.client.weather;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.client.weather.model.LocationIdModel;
import com.alnelin.api.client.weather.model.WeatherSummaryModel;
import com.alnelin.api.models.weather.WeatherSummary;
import com.alnelin.api.service.weather.WeatherService;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class WeatherSummariesClient extends Client<WeatherSummary[]> {

    private Units units;
    private int[] locationIds;

    @Override
    public Call<WeatherSummary[]> executeService() {
        WeatherSummaryModel weatherSummaryModel = new WeatherSummaryModel();
        ArrayList<LocationIdModel> locationIds = new ArrayList<>();

        // Iterates the field, not the local list of the same name. Ids {5, 9} become two models,
        // with id 5 then 9.
        for (int i: this.locationIds) {
            LocationIdModel idModel = new LocationIdModel();
            idModel.id = i;
            locationIds.add(idModel);
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("temperature", units.getTemperature().value);

        weatherSummaryModel.locations = locationIds;
        weatherSummaryModel.units = hashMap;

        WeatherService service = createService(WeatherService.class);
        return service.getWeatherSummaries(getApiKey(), getJsonParser().toJson(weatherSummaryModel));
    }

    /**
     * Returns the stored array itself.
     */
    public int[] getLocationIds() {
        return locationIds;
    }

    public WeatherSummariesClient withLocationIds(int[] locationIds) {
        this.locationIds = locationIds;
        return this;
    }

    public WeatherSummariesClient withUnits(Units units) {
        this.units = units;
        return this;
    }
}
