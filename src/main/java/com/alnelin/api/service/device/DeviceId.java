/*
 * Holds one public integer id; DeviceModel uses it as its device type.
 */
package com.alnelin.api.service.device;

public class DeviceId {

    // Properties
    public int id;
}
