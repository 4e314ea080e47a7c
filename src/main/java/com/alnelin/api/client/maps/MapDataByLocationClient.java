package com.alnelin.api.client.maps;

import com.alnelin.api.client.Client;
import com.alnelin.api.client.maps.model.MapBodyModel;
import com.alnelin.api.client.maps.model.TypeModel;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.service.maps.MapsService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * This client class makes HTTP requests for map data at a location.
 * @see com.alnelin.api.client.Client
 */
public class MapDataByLocationClient extends Client<Map[]> {
	/**
	 * The maximum number of datasets to return in the result
	 */
	private Integer limit;

	/**
	 * Unique identifier for a location
	 */
	private Integer locationId;

	/**
	 * The types of maps to be returned in response
	 */
	private MapType[] mapTypes;

	/**
	 * The number of datasets to exclude from the start of the result
	 */
	private Integer offset;

	/**
	 * Whether the maps' tiles are asked for instead of the maps
	 */
	private boolean tiles;


	/**
	 * Builds the request from the fields set through the with methods. mapTypes must be set first,
	 * since a null array throws NullPointerException in the loop below.
	 */
	@Override
	public Call<Map[]> executeService() {
		MapBodyModel body = new MapBodyModel();
		ArrayList<TypeModel> types = new ArrayList<>();
		// Each type becomes one code entry, in array order and keeping duplicates. An empty array
		// sends an empty list.
		for (MapType mapType: mapTypes) {
			TypeModel model = new TypeModel();
			model.code = mapType.getType();
			types.add(model);
		}

		body.mapTypes = types;
		body.offset = offset;
		body.limit = limit;

		// The body goes to the service as a JSON string, with locationId passed beside it rather
		// than inside it.
		if (tiles) {
			return this.createService(MapsService.class).getMapTilesForLocation(getApiKey(), locationId, getJsonParser().toJson(body));
		}
		return this.createService(MapsService.class).getMapsForLocation(getApiKey(), locationId, getJsonParser().toJson(body));
	}

    /**
     * The maximum number of datasets to return in the result
     */
	public MapDataByLocationClient withLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

    /**
     * Unique identifier for a location
     */
	public MapDataByLocationClient withLocationId(Integer locationId) {
		this.locationId = locationId;
		return this;
	}

    /**
     * The types of maps to be returned in response
     */
	public MapDataByLocationClient withMapTypes(MapType[] mapTypes) {
		this.mapTypes = mapTypes;
		return this;
	}

    /**
     * Asks for the maps' tiles instead of the maps
     */
	public MapDataByLocationClient withTiles() {
		this.tiles = true;
		return this;
	}

    /**
     * The number of datasets to exclude from the start of the result
     */
	public MapDataByLocationClient withOffset(Integer offset) {
		this.offset = offset;
		return this;
	}
}
