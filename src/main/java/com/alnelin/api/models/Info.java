/*
 * A bean that keeps five maps, each keyed by one of the graph, map or weather enums with String
 * values. Every map starts null. Setters store the given map reference and getters return it
 * unchanged, so the caller who supplied a map still shares it with this object.
 */
package com.alnelin.api.models;

import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.GraphKeyType;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.enums.WeatherType;

import java.util.Map;

public class Info {

    /**
     * No default map is created, so the map's implementation, ordering and mutability are whatever
     * the setter was given.
     */
    private Map<ForecastGraphType, String> forecastGraphTypes;
    private Map<GraphKeyType, String> graphKeyTypes;
    private Map<MapType, String> mapTypes;
    private Map<ObservationalGraphType, String> observationalGraphTypes;
    private Map<WeatherType, String> weatherTypes;

    /**
     * Returns null until setForecastGraphTypes runs, so callers must check before they iterate.
     */
    public Map<ForecastGraphType, String> getForecastGraphTypes() {
        return forecastGraphTypes;
    }

    public Map<GraphKeyType, String> getGraphKeyTypes() {
        return graphKeyTypes;
    }

    public Map<MapType, String> getMapTypes() {
        return mapTypes;
    }

    public Map<ObservationalGraphType, String> getObservationalGraphTypes() {
        return observationalGraphTypes;
    }

    public Map<WeatherType, String> getWeatherTypes() {
        return weatherTypes;
    }

    /**
     * Replaces the whole map rather than merging into it. Passing null makes the getter return
     * null again.
     */
    public void setForecastGraphTypes(Map<ForecastGraphType, String> forecastGraphTypes) {
        this.forecastGraphTypes = forecastGraphTypes;
    }

    public void setGraphKeyTypes(Map<GraphKeyType, String> graphKeyTypes) {
        this.graphKeyTypes = graphKeyTypes;
    }

    public void setMapTypes(Map<MapType, String> mapTypes) {
        this.mapTypes = mapTypes;
    }

    /**
     * The same replace-by-reference rule applies to this setter and to setWeatherTypes.
     */
    public void setObservationalGraphTypes(Map<ObservationalGraphType, String> observationalGraphTypes) {
        this.observationalGraphTypes = observationalGraphTypes;
    }

    public void setWeatherTypes(Map<WeatherType, String> weatherTypes) {
        this.weatherTypes = weatherTypes;
    }
}
