package com.alnelin.api.client;

import com.alnelin.api.models.Device;
import com.alnelin.api.service.DevicesService;
import com.alnelin.api.service.device.DeviceModel;

import retrofit2.Call;

/**
 * Describes the update of a device by executing a call to a method and
 * returning a Device object.
 * 
 */
public class DevicesPutClient extends Client<Device>
{
    /** The user identification number. */
    private String uid = null;

    /** The device identification number. */
    private String deviceUid = null;

    /** The coordinate latitude as a string value. */
    private String lat = null;

    /** The coordinate longitude as a string value. */
    private String lng = null;

    /** The device token. */
    private String token = null;

    /**
     * Executes the update of a device.
     */
    @Override
    public Call<Device> executeService()
    {
        // An update carries only lat, lng and token. This client has no device type, so the type
        // cannot be changed through it.
        DeviceModel model = new DeviceModel();
        model.lat = lat;
        model.lng = lng;
        model.token = token;

        DevicesService service = createService(DevicesService.class);

        // uid picks the user and deviceUid picks that user's device. Both are null unless their
        // with... methods were called.
        return service.devices(getApiKey(), uid, deviceUid, model);
    }

    /**
     * Sets the device identification number.
     * 
     * @param deviceUid the device identification number.
     * @return this DevicesPutClient instance.
     */
    public DevicesPutClient withDeviceUID(String deviceUid)
    {
        this.deviceUid = deviceUid;
        return this;
    }

    /**
     * Sets the latitude value associated with the device.
     * 
     * @param lat the latitude value.
     * @return this DevicesPutClient instance.
     */
    public DevicesPutClient withLatitude(String lat)
    {
        this.lat = lat;
        return this;
    }

    /**
     * Sets the longitude value associated with the device.
     * 
     * @param lng the longitude value.
     * @return this DevicesPutClient instance.
     */
    public DevicesPutClient withLongitude(String lng)
    {
        this.lng = lng;
        return this;
    }

    /**
     * Sets the client's token associated with the device.
     * 
     * @param token the Client token.
     * @return this DevicesPutClient instance.
     */
    public DevicesPutClient withToken(String token)
    {
        this.token = token;
        return this;
    }

    /**
     * Sets the unique identification number associated with the devices
     * user registration.
     * 
     * @param uid the unique identification number.
     * @return this DevicesPutClient instance.
     */
    public DevicesPutClient withUID(String uid)
    {
        this.uid = uid;
        return this;
    }
}
