package com.alnelin.api.client.riverlevel;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.client.weather.model.WeatherStationsListBodyModel;
import com.alnelin.api.models.riverlevel.RiverStation;
import com.alnelin.api.service.riverlevel.RiverStationService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * This client class makes HTTP requests for river stations near a location.
 * @see com.alnelin.api.client.Client
 */
public class RiverStationClient extends Client<RiverStation>{
    /**
     * locationId is a primitive, so an unset id is sent as 0.
     */
    private int locationId;
    private Units.Distance units;

    @Override
    public Call<RiverStation> executeService() {
        Map<String, WeatherStationsListBodyModel> body = new HashMap<>();

        // The weather stations body model is reused only for its distance field, wrapped under the
        // "units" key.
        WeatherStationsListBodyModel units = new WeatherStationsListBodyModel();
        // Without units, distance is null but the units entry is still added.
        units.distance = this.units == null? null: this.units.value;

        body.put("units", units);

        return this.createService(RiverStationService.class).getRiverStationsByLocationId(getApiKey(), locationId, getJsonParser().toJson(body));
    }

    /**
     * Set the locationId for the returned river station data.
     */
    public RiverStationClient withLocationId(int locationId) {
            this.locationId = locationId;
            return this;
    }
    
    /**
     * Set the units for the returned river station data.
     */
    public RiverStationClient withUnits(Units.Distance units) {
        this.units = units;
        return this;
    }
}
