/*
 * Plain holder for a closest-locations search: a location id model, the weather types wanted, and
 * a string units map.
 */
package com.alnelin.api.service.search;

import com.alnelin.api.client.maps.model.TypeModel;
import com.alnelin.api.client.weather.model.LocationIdModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchClosestLocationsModel {
    public LocationIdModel location;
    public ArrayList<TypeModel> weatherTypes;
    public HashMap<String, String> units;
}
