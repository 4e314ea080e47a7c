package com.alnelin.api.client;

import com.alnelin.api.models.Location;
import com.alnelin.api.service.LocationService;

import retrofit2.Call;

/**
 * Describes a client that will support the gathering of locations.
 * 
 */
public class LocationClient extends Client<Location>
{
    /**
     * Executes the gathering of the location.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Location> executeService()
    {
        LocationService service = createService(LocationService.class);

        // locationId is a primitive int, so it is never null; it is 0 if withLocationId was never
        // called.
        return service.getLocation(getApiKey(), locationId);
    }

    /** The location to search for. */
    private int locationId;

    /**
     * Sets the location id to search for.
     * 
     * @param locationId the location id to search for.
     * @return the client using the location id.
     */
    public LocationClient withLocationId(int locationId)
    {
        this.locationId = locationId;
        return this;
    }
}
