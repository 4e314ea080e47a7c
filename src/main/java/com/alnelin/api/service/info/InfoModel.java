/*
 * Plain field holder for graph type names, a platform string, a string units map, and lists of
 * weather and map type codes.
 */
package com.alnelin.api.service.info;

import java.util.HashMap;
import java.util.List;

public class InfoModel {

    public String[] observationalGraphTypes;
    public String[] forecastGraphTypes;
    public String[] graphKeyTypes;
    public String platform;
    public HashMap<String, String> units;
    public List<WeatherTypeCode> weatherTypes;
    public List<MapTypeCode> mapTypes;
}
