package com.alnelin.api.client;

import com.alnelin.api.models.Device;
import com.alnelin.api.service.DevicesService;

import retrofit2.Call;

/**
 * Describes the gathering of devices by executing a call to a method and
 * returning an array of Device objects.
 * 
 */
public class DevicesGetClient extends Client<Device[]>
{
    /** The user identification number. */
    private String uid = null;

    /**
     * Executes the gathering of devices.
     */
    @Override
    public Call<Device[]> executeService()
    {
        // uid goes to the service as stored. It is null if withUID was never called.
        DevicesService service = createService(DevicesService.class);

        return service.devices(getApiKey(), uid);
    }

    /**
     * Sets the associated user identification number.
     * 
     * @param uid the user identification number.
     * @return this DevicesGetClient instance.
     */
    public DevicesGetClient withUID(String uid)
    {
        this.uid = uid;
        return this;
    }
}
