package com.alnelin.api.client.maps;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.service.maps.MapsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * A client for getting details about upcoming radar map images based on the nearest weather station to a weather location
 */
public class MapsForLocationClient extends Client<Map[]> {

    private Integer locationId;
    private MapType[] mapTypes;
    private Integer offset;
    private Integer limit;

    @Override
    public Call<Map[]> executeService() {
        return createService(MapsService.class)
                .getMapsForLocation(getApiKey(), locationId, StringUtils.join(mapTypes), offset, limit);
    }

    /**
     * Add a list of map types (formats or projections) to request, based on availability on the server.
     *
     * @param mapTypes Array of mapTypes to include, keys must be hyphen-separated.
     *
     * @return Client instance, including changes.
     */
    public MapsForLocationClient withMapTypes(MapType[] mapTypes) {
        this.mapTypes = mapTypes;
        return this;
    }

    /**
     * Numeric value that represents a WeatherLocation.
     *
     * @param locationId Numeric value that represents a WeatherLocation.
     *
     * @return Client instance, including changes.
     */
    public MapsForLocationClient withLocationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Skip specified number of elements in an array of map images. Use this along with limit to request elements on a specific position of the array.
     *
     * @param offset Skip specified number of elements in an array of map images.
     *
     * @return Client instance, including changes.
     */
    public MapsForLocationClient withOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Limit a specified number of elements in an array of map images. Use this along with offset to request elements on a specific position of the array.
     *
     * @param limit Limit a specified number of elements in an array of map images.
     *
     * @return Client instance, including changes.
     */
    public MapsForLocationClient withLimit(Integer limit) {
        this.limit = limit;
        return this;
    }
}
