/*
 * Holds coordinates as boxed doubles, so either may be null, plus a units map.
 */
package com.alnelin.api.service.search;

import java.util.HashMap;

public class SearchLocationModel {

    public Double lat;
    public Double lng;
    public HashMap<String, String> units;
}
