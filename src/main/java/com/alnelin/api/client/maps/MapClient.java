package com.alnelin.api.client.maps;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.service.maps.MapsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * A client for requesting data about a Radar Map
 */
public class MapClient extends Client<Map> {

    private MapType[] mapTypes;
    private Integer mapId;
    private Integer offset;
    private Integer limit;

    @Override
    public Call<Map> executeService() {
        return createService(MapsService.class)
            .getMap(getApiKey(), mapId, StringUtils.join(mapTypes), offset, limit);
    }

    /**
     * Add a list of map types (formats or projections) to request, based on availability on the server.
     *
     * @param mapTypes Array of mapTypes to include, keys must be hyphen-separated.
     *
     * @return Client instance, including changes.
     */
    public MapClient withMapTypes(MapType[] mapTypes) {
        this.mapTypes = mapTypes;
        return this;
    }

    /**
     * Add a unique numerical Map id to request.
     *
     * @param mapId Unique numerical Map id.
     *
     * @return Client instance, including changes.
     */
    public MapClient withMapId(Integer mapId) {
        this.mapId = mapId;
        return this;
    }

    /**
     * Skip specified number of elements in an array of map images. Use this along with limit to request elements on a specific position of the array.
     *
     * @param offset Skip specified number of elements in an array of map images.
     *
     * @return Client instance, including changes.
     */
    public MapClient withOffset(Integer offset) {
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
    public MapClient withLimit(Integer limit) {
        this.limit = limit;
        return this;
    }
}
