package com.alnelin.api.client;

import com.alnelin.api.client.maps.model.TypeModel;
import com.alnelin.api.client.weather.model.LocationIdModel;
import com.alnelin.api.enums.SearchWeatherType;
import com.alnelin.api.models.ClosestLocations;
import com.alnelin.api.service.SearchService;
import com.alnelin.api.service.search.SearchClosestLocationsModel;
import com.alnelin.api.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Describes a client that will support generating closest locations by the
 * given parameters.
 * 
 */
public class SearchClosestLocationsClient extends Client<ClosestLocations>
{
    /**
     * Executes the generation of the closest locations.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<ClosestLocations> executeService()
    {
        SearchClosestLocationsModel model = new SearchClosestLocationsModel();

        // Weather types are optional. They are turned into strings and sent as code objects, and a
        // null array leaves the model field unset.
        if (searchwWeatherTypesCsv != null) {
            ArrayList<TypeModel> weatherTypes = new ArrayList<TypeModel>();
            String[] csv = StringUtils.toStringArray(searchwWeatherTypesCsv);

            for (String typeCode : csv) {
                TypeModel type = new TypeModel();
                type.code = typeCode;

                weatherTypes.add(type);
            }

            model.weatherTypes = weatherTypes;
        }

        // id is kept as a string but parsed here, so a non-numeric id throws NumberFormatException
        // before any request is made. A null id omits the location.
        if (id != null) {
            LocationIdModel locationModel = new LocationIdModel();
            locationModel.id = Integer.parseInt(id);

            model.location = locationModel;
        }

        // Only the distance unit is sent, under the key "distance". When units is null, the
        // model's units are left unset.
        if (units != null) {
            HashMap<String, String> unitsModel = new HashMap<String, String>();
            unitsModel.put("distance", units.value);

            model.units = unitsModel;
        }

        SearchService service = createService(SearchService.class);

        // The model is sent as a JSON string made by this client's parser.
        return service.searchClosestLocations(getApiKey(), getJsonParser().toJson(model));
    }

    /** The location identification number. */
    private String id;

    /** The weather types to search for. */
    private SearchWeatherType[] searchwWeatherTypesCsv;

    /** The units to generate closest location against. */
    private Units.Distance units;


    /**
     * Sets the location identification number.
     * 
     * @param id the location identification number.
     * @return this SearchClosestLocationsClient using the location
     *         identification number.
     */
    public SearchClosestLocationsClient withId(String id)
    {
        this.id = id;
        return this;
    }

    /**
     * Sets the weather types to use.
     * 
     * @param searchwWeatherTypesCsv the weather types.
     * @return this SearchClosestLocationsClient with the weather types.
     */
    public SearchClosestLocationsClient withSearchWeatherType(SearchWeatherType... searchwWeatherTypesCsv)
    {
        this.searchwWeatherTypesCsv = searchwWeatherTypesCsv;
        return this;
    }

    /**
     * Sets the measurement units to use.
     * 
     * @param units the units to use.
     * @return this SearchClosestLocationsClient using the units.
     */
    public SearchClosestLocationsClient withUnits(Units.Distance units)
    {
        this.units = units;
        return this;
    }
}
