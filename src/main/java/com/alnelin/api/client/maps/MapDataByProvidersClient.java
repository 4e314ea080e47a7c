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
 * This client class makes HTTP requests for map data from a provider.
 * @see com.alnelin.api.client.Client
 */
public class MapDataByProvidersClient extends Client<Map> {
	/**
	 * The maximum number of datasets to return in the result
	 */
	private Integer limit;

	/**
	 * The types of maps to be returned in response
	 */
	private MapType[] mapTypes;

	/**
	 * The number of datasets to exclude from the start of the result
	 */
	private Integer offset;

	/**
	 * Unique identifier for a provider
	 */
	private Integer providerId;


	/**
	 * Builds the same body as the location client, but the call returns a single Map rather than
	 * an array. mapTypes must be set, since a null array throws NullPointerException in the loop.
	 */
	@Override
	public Call<Map> executeService() {
		MapBodyModel body = new MapBodyModel();
		ArrayList<TypeModel> types = new ArrayList<>();
		// Codes keep the array order and any duplicates. An empty array yields an empty list.
		for (MapType mapType: mapTypes) {
			TypeModel model = new TypeModel();
			model.code = mapType.getType();
			types.add(model);
		}

		body.mapTypes = types;
		body.offset = offset;
		body.limit = limit;

		// providerId is passed beside the JSON body rather than inside it.
		return this.createService(MapsService.class).getMapDataByProvider(getApiKey(), providerId, getJsonParser().toJson(body));
	}

    /**
     * The maximum number of datasets to return in the result
     */
	public MapDataByProvidersClient withLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

    /**
     * The types of maps to be returned in response
     */
	public MapDataByProvidersClient withMapTypes(MapType[] mapTypes) {
		this.mapTypes = mapTypes;
		return this;
	}

    /**
     * The number of datasets to exclude from the start of the result
     */
	public MapDataByProvidersClient withOffset(Integer offset) {
		this.offset = offset;
		return this;
	}

    /**
     * Unique identifier for a provider
     */
	public MapDataByProvidersClient withProviderId(Integer providerId) {
		this.providerId = providerId;
		return this;
	}
}
