/*
 * Holds the request fields that the map clients fill and serialize to JSON for each call.
 */
package com.alnelin.api.client.maps.model;

import java.util.ArrayList;

public class MapBodyModel {
    public String[] units;

    public ArrayList<TypeModel> mapTypes;

    public Double lat;

    public Double lng;

    public Boolean dataPoints;

    public Boolean verbose;

    public Integer offset;

    public Integer limit;
}
