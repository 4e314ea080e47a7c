package com.alnelin.api.client.maps;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.service.maps.MapsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * A client for getting details about upcoming radar map images based on nearby radar stations
 */
public class MapsClient extends Client<Map[]> {

    private MapType[] mapTypes;
    private Double latitude;
    private Double longitude;
    private Boolean verbose;
    private Integer offset;
    private Integer limit;

    @Override
    public Call<Map[]> executeService() {
        return createService(MapsService.class)
                .getMaps(getApiKey(), StringUtils.join(mapTypes), latitude, longitude, verbose, offset, limit);
    }

    /**
     * Add a list of map types (formats or projections) to request, based on availability on the server.
     *
     * @param mapTypes Array of mapTypes to include, keys must be hyphen-separated.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withMapTypes(MapType[] mapTypes) {
        this.mapTypes = mapTypes;
        return this;
    }

    /**
     * Latitude in valid degree format. If longitude is a positive value then latitude must be an Eastern measurement, otherwise a Western measurement is required. Input values with more than 6 decimal places will be truncated to 6 decimal places. Empty inputs will fallback to defaults. Default: <value>.
     *
     * @param latitude Latitude in valid degree format. If longitude is a positive value then latitude must be an Eastern measurement, otherwise a Western measurement is required. Input values with more than 6 decimal places will be truncated to 6 decimal places. Empty inputs will fallback to defaults. Default: <value>.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Longitude in valid degree format. If latitude is a positive value then longitude must be a North measurement, otherwise a South measurement is required. Input values with more than 6 decimal places will be truncated to 6 decimal places. Empty inputs will fallback to defaults. Default: <value>.
     *
     * @param longitude Longitude in valid degree format. If latitude is a positive value then longitude must be a North measurement, otherwise a South measurement is required. Input values with more than 6 decimal places will be truncated to 6 decimal places. Empty inputs will fallback to defaults. Default: <value>.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Return a verbose response if set to true.
     *
     * @param verbose Return a verbose response if set to true.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    /**
     * Skip specified number of elements in an array of map stations. Use this along with limit to request elements on a specific position of the array.
     *
     * @param offset Skip specified number of elements in an array of map stations.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Limit a specified number of elements in an array of map stations. Use this along with offset to request elements on a specific position of the array.
     *
     * @param limit Limit a specified number of elements in an array of map stations.
     *
     * @return Client instance, including changes.
     */
    public MapsClient withLimit(Integer limit) {
        this.limit = limit;
        return this;
    }
}
