/*
 * Radar station clients fill this body, with graph types converted to strings, before serializing
 * it.
 */
package com.alnelin.api.client.radarstation;

import com.alnelin.api.models.Units;

public class RadarStationBodyModel {

    public String[] forecastGraphs;

    public String[] observationalGraphs;

    public Double lat;

    public Double lng;

    public Units units;
}
