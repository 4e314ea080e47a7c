/*
 * Holds a search query and a boxed limit that may be left null.
 */
package com.alnelin.api.service.search;

public class SearchModel {

    // Properties
    public String query;
    public Integer limit;
}
