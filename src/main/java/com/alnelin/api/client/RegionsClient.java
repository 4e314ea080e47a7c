package com.alnelin.api.client;

import com.alnelin.api.models.Region;
import com.alnelin.api.service.RegionService;

import retrofit2.Call;

/**
 * Describes a client that will support the gathering of regions.
 * 
 */
public class RegionsClient extends Client<Region[]>
{
    /**
     * Executes the gathering of regions.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Region[]> executeService()
    {
        RegionService service = createService(RegionService.class);

        // No parameters apart from the API key; the whole region list comes back in one array.
        return service.getRegions(getApiKey());
    }
}
