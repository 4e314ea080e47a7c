package com.alnelin.api.client;

import com.alnelin.api.models.Region;
import com.alnelin.api.service.RegionService;

import retrofit2.Call;

/**
 * Describes a client that will support the gathering of regions by state id.
 * 
 */
public class RegionsForStateClient extends Client<Region[]>
{
    /**
     * Executes the gathering of regions by state id.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Region[]> executeService()
    {
        RegionService service = createService(RegionService.class);

        // stateId is a primitive int and is 0 if withStateId was never called.
        return service.getRegionsForState(getApiKey(), stateId);
    }

    /** The state to search for. */
    private int stateId;

    /**
     * Sets the state id to search for.
     * 
     * @param stateId the state id to search for.
     * @return the client using the state id.
     */
    public RegionsForStateClient withStateId(int stateId)
    {
        this.stateId = stateId;
        return this;
    }
}
