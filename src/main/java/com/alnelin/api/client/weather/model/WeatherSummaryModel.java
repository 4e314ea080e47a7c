/*
 * Pairs a list of LocationIdModel entries with a string-to-string units map.
 */
package com.alnelin.api.client.weather.model;

import java.util.ArrayList;
import java.util.HashMap;

public class WeatherSummaryModel {
    public ArrayList<LocationIdModel> locations;
    public HashMap<String, String> units;
}
