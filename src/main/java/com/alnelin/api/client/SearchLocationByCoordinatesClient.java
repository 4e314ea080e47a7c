package com.alnelin.api.client;

import com.alnelin.api.models.Location;
import com.alnelin.api.service.SearchService;
import com.alnelin.api.service.search.SearchLocationModel;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Describes a client that will support searches of location by coordinates.
 * 
 */
public class SearchLocationByCoordinatesClient extends Client<Location>
{
    /**
     * Executes the location search by coordinates.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Location> executeService()
    {
        SearchLocationModel model = new SearchLocationModel();
        HashMap<String, String> unitsModel = new HashMap<String, String>();
        // units has no default, so when withUnits was never called no units are
        // sent. Only the distance unit is sent.
        if (units != null)
        {
            unitsModel.put("distance", units.value);
        }
        // lat and lng are primitives and default to 0.0 when their setters were never called.
        model.lat = lat;
        model.lng = lng;
        model.units = units != null ? unitsModel : null;

        SearchService service = createService(SearchService.class);

        // The coordinates and units are sent as one JSON string made by this client's parser.
        return service.searchLocationByCoordinates(getApiKey(), getJsonParser().toJson(model));
    }

    /** The latitude coordinate. */
    private double lat;

    /** The longitude coordinate. */
    private double lng;

    /** The units to perform the search using. */
    private Units.Distance units;

    /**
     * Sets the latitude coordinate for the search.
     * 
     * @param lat the latitude coordinate for the search.
     * @return this SearchLocationByCoordinatesClient using the latitude coordinate.
     */
    public SearchLocationByCoordinatesClient withLatitude(double lat)
    {
        this.lat = lat;
        return this;
    }

    /**
     * Sets the longitude coordinate for the search.
     * 
     * @param lng the longitude coordinate for the search.
     * @return this SearchLocationByCoordinatesClient using the longitude coordinate.
     */
    public SearchLocationByCoordinatesClient withLongitude(double lng)
    {
        this.lng = lng;
        return this;
    }

    /**
     * Sets the units to perform the search with.
     * 
     * @param units the measurement units.
     * @return this SearchLocationByCoordinatesClient with the measurement units.
     */
    public SearchLocationByCoordinatesClient withUnits(Units.Distance units)
    {
        this.units = units;
        return this;
    }
}
