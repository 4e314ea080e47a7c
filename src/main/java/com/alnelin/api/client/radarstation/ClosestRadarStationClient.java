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
 * This client class makes HTTP requests for the closest radar station details.
 * @see com.alnelin.api.client.Client
 */
public class ClosestRadarStationClient extends Client<RadarStation>{
    /**
     * Primitive coordinates default to 0.0, so an unset latitude or longitude is still sent as 0.0
     * rather than left out.
     */
    private double lat;
    private double lng;

    /**
     * Units is placed in the body as an object, not converted to strings like the graph types.
     */
    private Units units;
    private ForecastGraphType[] forecastGraphsTypes;
    private ObservationalGraphType[] observationalGraphTypes;

	/**
	 * Builds the body from the fields set through the with methods. Graph type arrays are
	 * converted to strings by StringUtils.
	 */
	@Override
	public Call<RadarStation> executeService() {
		RadarStationBodyModel body = new RadarStationBodyModel();

        body.forecastGraphs = StringUtils.toStringArray(forecastGraphsTypes);
        body.observationalGraphs = StringUtils.toStringArray(observationalGraphTypes);
        body.lat = lat;
        body.lng = lng;
        body.units = units;

		// Unlike RadarStationClient, no id is passed; the point comes only from the JSON body.
		return this.createService(RadarStationService.class).getClosestRadarStation(getApiKey(), getJsonParser().toJson(body));
	}

	/**
	 * Set the forecast graph types to request.
	 * @param forecastGraphsTypes requested data
	 */
	public ClosestRadarStationClient withForecastGraphTypes(ForecastGraphType[] forecastGraphsTypes) {
		this.forecastGraphsTypes = forecastGraphsTypes;
		return this;
	}

    /**
     * Set latitude coordinate of a point of interest. 
     * @param lat Latitude coordinate
     */
    public ClosestRadarStationClient withLatitude(double lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Set longitude coordinate of a point of interest. 
     * @param lng Longitude coordinate
     */
    public ClosestRadarStationClient withLongitude(double lng) {
        this.lng = lng;
        return this;
    }
	
    /**
	 * Set the observational graph types to request.
	 */
	public ClosestRadarStationClient withObservationalGraphTypes(ObservationalGraphType[] observationalGraphTypes) {
		this.observationalGraphTypes = observationalGraphTypes;
		return this;
	}
	
    /**
     * Set units for the returned radar data. 
     */
    public ClosestRadarStationClient withUnits(Units units) {
        this.units = units;
        return this;
    }

}
