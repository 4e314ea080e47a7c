package com.alnelin.api.client.radarstation;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.Units;
import com.alnelin.api.models.radarstation.RadarStation;
import com.alnelin.api.service.radarstation.RadarStationService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * This client class makes HTTP requests for radar station details.
 * @see com.alnelin.api.client.Client
 */
public class RadarStationClient extends Client<RadarStation>{
    /**
     * id is boxed and may stay null, while lat and lng default to 0.0 and are always sent.
     */
    private Integer id;
    private double lat;
    private double lng;

    private Units units;
    private ForecastGraphType[] forecastGraphsTypes;
    private ObservationalGraphType[] observationalGraphTypes;

	/**
	 * Sends the same body as ClosestRadarStationClient plus the station id beside it. Coordinates,
	 * graphs and units still travel to the service.
	 */
	@Override
	public Call<RadarStation> executeService() {
		RadarStationBodyModel body = new RadarStationBodyModel();

        // Graph type arrays become strings through StringUtils before serialisation.
        body.forecastGraphs = StringUtils.toStringArray(forecastGraphsTypes);
        body.observationalGraphs = StringUtils.toStringArray(observationalGraphTypes);
        body.lat = lat;
        body.lng = lng;
        body.units = units;

		// id goes beside the JSON body rather than inside it.
		return this.createService(RadarStationService.class).getRadarStationById(getApiKey(), id, getJsonParser().toJson(body));
	}
	/**
	 * Set the id of the requested radar station.
	 * @param id requested radar station id
	 */
	public RadarStationClient withId(Integer id) {
		this.id = id;
		return this;
	}
	/**
	 * Set the forecast graph types to request.
	 * @param forecastGraphsTypes requested data
	 */
	public RadarStationClient withForecastGraphTypes(ForecastGraphType[] forecastGraphsTypes) {
		this.forecastGraphsTypes = forecastGraphsTypes;
		return this;
	}

    /**
     * Set latitude coordinate of a point of interest. 
     * @param lat Latitude coordinate
     */
    public RadarStationClient withLatitude(double lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Set longitude coordinate of a point of interest. 
     * @param lng Longitude coordinate
     */
    public RadarStationClient withLongitude(double lng) {
        this.lng = lng;
        return this;
    }
	
    /**
	 * Set the observational graph types to request.
	 */
	public RadarStationClient withObservationalGraphTypes(ObservationalGraphType[] observationalGraphTypes) {
		this.observationalGraphTypes = observationalGraphTypes;
		return this;
	}
	
    /**
     * Set units for the returned radar data. 
     */
    public RadarStationClient withUnits(Units units) {
        this.units = units;
        return this;
    }

}
