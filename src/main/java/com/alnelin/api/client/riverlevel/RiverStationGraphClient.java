package com.alnelin.api.client.riverlevel;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphsResponse;
import com.alnelin.api.service.riverlevel.RiverStationService;

import retrofit2.Call;

/**
 * This client class makes HTTP requests for river station graph information.
 * @see com.alnelin.api.client.Client
 */
public class RiverStationGraphClient extends Client<RiverStationGraphsResponse> {
    private int stationId;
    private String[] riverStationGraphs;
    /**
     * days is a primitive and defaults to 0, so it is always sent. stationId likewise defaults to
     * 0.
     */
    private int days;
    private Units.RiverHeight riverHeight;
    private String startDate;

    @Override
    public Call<RiverStationGraphsResponse> executeService() {
        RiverStationBodyModel body = new RiverStationBodyModel();
        // The units object is always created, so units is never null in the body. Only riverHeight
        // inside it may be null.
        RiverGraphUnitsModel units = new RiverGraphUnitsModel();
        units.riverHeight = riverHeight == null? null: riverHeight.value;

        // The graphs array and start date go out as given, with no checking of their contents.
        body.riverStationGraphs = riverStationGraphs;
        body.days = days;
        body.units = units;
        body.startDate = startDate;

        // stationId goes beside the JSON body rather than inside it.
        return this.createService(RiverStationService.class).getRiverStationGraphs(getApiKey(), stationId, getJsonParser().toJson(body));
    }

    /**
     * Set the number of days request data should cover
     */
    public RiverStationGraphClient withDays(int days) {
        this.days = days;
        return this;
    }

    /**
     * Set desired river station graphs to be returned
     */
    public RiverStationGraphClient withRiverStationGraphs(String[] riverStationGraphs) {
        this.riverStationGraphs = riverStationGraphs;
        return this;
    }

    /**
     * Set the start date of interest
     */
    public RiverStationGraphClient withStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Set the id of the requested river station
     */
    public RiverStationGraphClient withStationId(int stationId) {
        this.stationId = stationId;
        return this;
    }

    /**
     * Set the units for the returned river station graph data
     */
    public RiverStationGraphClient withUnits(Units.RiverHeight riverHeight) {
        this.riverHeight = riverHeight;
        return this;
    }

}
