package com.alnelin.api.client;

import com.alnelin.api.service.DevicesService;

import retrofit2.Call;

/**
 * Removes a device from a user's registration.
 */
public class DevicesDeleteClient extends Client<Object>
{
    /** The user identification number. */
    private String uid = null;

    /** The device identification number. */
    private String deviceUid = null;

    @Override
    public Call<Object> executeService()
    {
        DevicesService service = createService(DevicesService.class);
        return service.devices(getApiKey(), uid, deviceUid);
    }

    public DevicesDeleteClient withUID(String uid)
    {
        this.uid = uid;
        return this;
    }

    public DevicesDeleteClient withDeviceUID(String deviceUid)
    {
        this.deviceUid = deviceUid;
        return this;
    }
}
