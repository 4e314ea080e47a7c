package com.alnelin.api.client;

import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.GraphKeyType;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.enums.Platform;
import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;
import com.alnelin.api.service.InfoService;
import com.alnelin.api.service.info.InfoModel;
import com.alnelin.api.service.info.MapTypeCode;
import com.alnelin.api.service.info.WeatherTypeCode;
import com.alnelin.api.util.StringUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Describes an information client that will support gathering information.
 * 
 */
public class InfoClient extends Client<Info>
{
    /** The forecast graph types. */
    private ForecastGraphType[] forecastGraphTypes;

    /** The graph key types. */
    private GraphKeyType[] graphKeyTypes;

    /** The location identification number. */
    private int locationId;

    /** The location map types request. */
    private MapType[] mapTypes;

    /** The observational graph types. */
    private ObservationalGraphType[] observationalGraphTypes;

    /** The platform type. */
    private Platform platform = null;

    /** The units type. */
    private Units units = new Units();

    /** The weather types. */
    private WeatherType[] weatherTypes;

    /**
     * Executes the gathering of information.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Info> executeService()
    {
        InfoModel model = new InfoModel();
        // platform has no default, so withPlatform must be called first or this throws a
        // NullPointerException.
        model.platform = platform.getType();

        // Each weather type becomes an object holding its getType() code. A null array leaves the
        // model field unset, and an empty array sends an empty list.
        if (weatherTypes != null) {
            ArrayList<WeatherTypeCode> typeCodes = new ArrayList<WeatherTypeCode>();
            for (WeatherType type : weatherTypes) {
                WeatherTypeCode code = new WeatherTypeCode();
                code.code = type.getType();

                typeCodes.add(code);
            }

            model.weatherTypes = typeCodes;
        }

        // Map types follow the same rule: one code object per type, unset when null.
        if (mapTypes != null) {
            ArrayList<MapTypeCode> typeCodes = new ArrayList<MapTypeCode>();
            for (MapType type : mapTypes) {
                MapTypeCode code = new MapTypeCode();
                code.code = type.getType();

                typeCodes.add(code);
            }

            model.mapTypes = typeCodes;
        }

        // The graph types go as plain string arrays, not as code objects like the weather and map
        // types above.
        model.forecastGraphTypes = StringUtils.toStringArray(forecastGraphTypes);
        model.observationalGraphTypes = StringUtils.toStringArray(observationalGraphTypes);
        model.graphKeyTypes = StringUtils.toStringArray(graphKeyTypes);
        // units starts as a new Units(), so this runs even if withUnits was never called;
        // withUnits(null) replaces that default.
        model.units = Units.getUnitsByValue(units);

        InfoService service = createService(InfoService.class);

        // The model is sent as a JSON string made by this client's parser. locationId is 0 if
        // withLocationId was never called.
        return service.getInfoForLocation(getApiKey(), locationId, getJsonParser().toJson(model));
    }

    /**
     * Sets the forecast graph types.
     * 
     * @param forecastGraphTypes the forecast graph types.
     * @return an information client that uses the forecast graph types.
     */
    public InfoClient withForecastGraphTypes(ForecastGraphType[] forecastGraphTypes)
    {
        this.forecastGraphTypes = forecastGraphTypes;
        return this;
    }

    /**
     * Sets the graph key types.
     * 
     * @param graphKeyTypes the graph key types.
     * @return an information client that uses the graph key types.
     */
    public InfoClient withGraphKeyTypes(GraphKeyType[] graphKeyTypes)
    {
        this.graphKeyTypes = graphKeyTypes;
        return this;
    }

    /**
     * Sets the location identification number.
     * 
     * @param locationId the location identification number.
     * @return an information client that uses the location identification
     *         number.
     */
    public InfoClient withLocationId(int locationId)
    {
        this.locationId = locationId;
        return this;
    }

    /**
     * Sets the map types to use for the request.
     * 
     * @param mapTypes the map types to use for the request.
     * @return an information client that uses the map types.
     */
    public InfoClient withMapTypes(MapType[] mapTypes)
    {
        this.mapTypes = mapTypes;
        return this;
    }

    /**
     * Sets the observational graph types.
     * 
     * @param observationalGraphTypes the observational graph types.
     * @return an information client that uses the observational graph types.
     */
    public InfoClient withObservationalGraphTypes(ObservationalGraphType[] observationalGraphTypes)
    {
        this.observationalGraphTypes = observationalGraphTypes;
        return this;
    }

    /**
     * Sets the platform to use for this request.
     * 
     * @param platform the platform type.
     * @return an information client that uses the specified platform.
     */
    public InfoClient withPlatform(Platform platform)
    {
        this.platform = platform;
        return this;
    }

    /**
     * Sets the units to use for this request.
     * 
     * @param units the measurement units.
     * @return an information client that uses the specified measurement units.
     */
    public InfoClient withUnits(Units units)
    {
        this.units = units;
        return this;
    }

    /**
     * Sets the weather types to use for the request.
     * 
     * @param weatherTypes the weather types to use.
     * @return an information client that uses the specified weather types.
     */
    public InfoClient withWeatherTypes(WeatherType[] weatherTypes)
    {
        this.weatherTypes = weatherTypes;
        return this;
    }
}
