/*
 * Plain holder for a device's type, token and coordinates, with the coordinates kept as strings.
 */
package com.alnelin.api.service.device;

public class DeviceModel {

    // Properties
    public DeviceId deviceType;
    public String token;
    public String lat;
    public String lng;
}
