package com.alnelin.api.client;

import com.alnelin.api.models.Region;
import com.alnelin.api.service.RegionService;

import retrofit2.Call;

/**
 * Describes a client that will support the gathering of a single region.
 * 
 */
public class RegionClient extends Client<Region>
{
    /**
     * Executes the gathering of the region.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Region> executeService()
    {
        RegionService service = createService(RegionService.class);

        // regionId is a primitive int and is 0 if withRegionId was never called.
        return service.getRegion(getApiKey(), regionId);
    }

    /** The region to search for. */
    private int regionId;

    /**
     * Sets the region id to search for.
     * 
     * @param regionId the region id to search for.
     * @return the client using the region id.
     */
    public RegionClient withRegionId(int regionId)
    {
        this.regionId = regionId;
        return this;
    }
}
