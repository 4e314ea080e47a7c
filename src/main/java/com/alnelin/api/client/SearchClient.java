package com.alnelin.api.client;

import com.alnelin.api.models.Location;
import com.alnelin.api.service.SearchService;
import com.alnelin.api.service.search.SearchModel;

import retrofit2.Call;

/**
 * Describes a client that will support searching for locations which match a
 * query.
 * 
 */
public class SearchClient extends Client<Location[]>
{
    /**
     * Executes the gathering of the search results.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Location[]> executeService()
    {
        SearchModel model = new SearchModel();
        model.query = query;
        // limit defaults to 25; query is null if withQuery was never called.
        model.limit = limit;

        SearchService service = createService(SearchService.class);

        // The search is sent as a JSON string made by this client's parser.
        return service.searchLocationByQuery(getApiKey(), getJsonParser().toJson(model));
    }

    /** The number of results to return. */
    private int limit = 25;

    /** The query to search with. */
    private String query;

    /**
     * Sets the search result limit to use.
     * 
     * @param limit the search result limit.
     * @return the client using the limit.
     */
    public SearchClient withLimit(int limit)
    {
        this.limit = limit;
        return this;
    }
    
    /**
     * Sets the query to use.
     * 
     * @param query the query.
     * @return the client using the query.
     */
    public SearchClient withQuery(String query)
    {
        this.query = query;
        return this;
    }
}
