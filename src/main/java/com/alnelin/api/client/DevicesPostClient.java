package com.alnelin.api.client;

import com.alnelin.api.enums.DeviceType;
import com.alnelin.api.models.Device;
import com.alnelin.api.service.DevicesService;
import com.alnelin.api.service.device.DeviceId;
import com.alnelin.api.service.device.DeviceModel;

import retrofit2.Call;

/**
 * Describes the creation of devices by executing a call to a method and
 * returning a Device object.
 * 
 */
public class DevicesPostClient extends Client<Device>
{
    /** The user identification number. */
    private String uid = null;

    /** The coordinate latitude as a string value. */
    private String lat = null;

    /** The coordinate longitude as a string value. */
    private String lng = null;

    /** The device token. */
    private String token = null;

    /** The device type. */
    private DeviceType type = null;

    /**
     * Executes the creation of a device.
     */
    @Override
    public Call<Device> executeService()
    {
        // lat, lng and token are copied even when null; they are strings, so the caller sets their
        // format.
        DeviceModel model = new DeviceModel();
        model.lat = lat;
        model.lng = lng;
        model.token = token;

        // The device type is optional. When set, only its getValue() is sent, wrapped in a
        // DeviceId object rather than as a bare value.
        if(type != null)
        {
            DeviceId id = new DeviceId();
            id.id = type.getValue();

            model.deviceType = id;
        }

        DevicesService service = createService(DevicesService.class);

        // uid names the user that owns the new device and goes to the service as stored.
        return service.devices(getApiKey(), uid, model);
    }

    /**
     * Sets the latitude value associated with the new device.
     * 
     * @param lat the latitude value.
     * @return this DevicesPostClient instance.
     */
    public DevicesPostClient withLatitude(String lat)
    {
        this.lat = lat;
        return this;
    }

    /**
     * Sets the longitude value associated with the new device.
     * 
     * @param lng the longitude value.
     * @return this DevicesPostClient instance.
     */
    public DevicesPostClient withLongitude(String lng)
    {
        this.lng = lng;
        return this;
    }

    /**
     * Sets the client's token associated with the new device.
     * 
     * @param token the Client token.
     * @return this DevicesPostClient instance.
     */
    public DevicesPostClient withToken(String token)
    {
        this.token = token;
        return this;
    }

    /**
     * Sets the device type for the new device.
     * 
     * @param type the devices type enum associated with the new device.
     * @return this DevicesPostClient instance.
     */
    public DevicesPostClient withType(DeviceType type)
    {
        this.type = type;
        return this;
    }

    /**
     * Sets the unique identification number associated with the new devices
     * registration.
     * 
     * @param uid the unique identification number.
     * @return this DevicesPostClient instance.
     */
    public DevicesPostClient withUID(String uid)
    {
        this.uid = uid;
        return this;
    }
}
