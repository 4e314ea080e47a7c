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
 * This client class makes HTTP requests for map providers.
 * @see com.alnelin.api.client.Client
 */
public class MapsProvidersClient extends Client<Map[]> {
	/**
	 * The latitude coordinate
	 */
	private Double latitude;

	/**
	 * The maximum number of datasets to return in the result
	 */
	private Integer limit;

	/**
	 * The longitude coordinate
	 */
	private Double longitude;

	/**
	 * The types of maps to be returned in response
	 */
	private MapType[] mapTypes;

	/**
	 * The number of datasets to exclude from the start of the result
	 */
	private Integer offset;

	/**
	 * Whether metadata should be returned
	 */
	private Boolean verbose;


	/**
	 * Unlike the other map clients, no identifier goes beside the body; coordinates, verbose and
	 * paging all travel inside the JSON. mapTypes must be set, since a null array throws
	 * NullPointerException in the loop.
	 */
	@Override
	public Call<Map[]> executeService() {
		MapBodyModel body = new MapBodyModel();
		ArrayList<TypeModel> types = new ArrayList<>();
		// Codes keep the array order and any duplicates. An empty array yields an empty list.
		for (MapType mapType: mapTypes) {
			TypeModel model = new TypeModel();
			model.code = mapType.getType();
			types.add(model);
		}

		body.mapTypes = types;
		// Latitude, longitude and verbose are boxed, so any left unset stay null in the body.
		body.lat = latitude;
		body.lng = longitude;
		body.verbose = verbose;
		body.offset = offset;
		body.limit = limit;

		return this.createService(MapsService.class).getMapProvider(getApiKey(), getJsonParser().toJson(body));
	}

    /**
     * The latitude coordinate
     */
	public MapsProvidersClient withLatitude(Double latitude) {
		this.latitude = latitude;
		return this;
	}

    /**
     * The maximum number of datasets to return in the result
     */
	public MapsProvidersClient withLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

    /**
     * The longitude coordinate
     */
	public MapsProvidersClient withLongitude(Double longitude) {
		this.longitude = longitude;
		return this;
	}

    /**
     * The types of maps to be returned in response
     */
	public MapsProvidersClient withMapTypes(MapType[] mapTypes) {
		this.mapTypes = mapTypes;
		return this;
	}

    /**
     * The number of datasets to exclude from the start of the result
     */
	public MapsProvidersClient withOffset(Integer offset) {
		this.offset = offset;
		return this;
	}

    /**
     * Whether metadata should be returned
     */
	public MapsProvidersClient withVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}
}
