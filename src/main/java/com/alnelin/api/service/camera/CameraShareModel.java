/*
 * Plain holder for camera share request values, set directly through public fields with no checks.
 */
package com.alnelin.api.service.camera;

public class CameraShareModel {

    public String startDateTime;
    public Integer interval;
    public Integer frameRate;
    public int length;
    public String accountId;
    public String emailAddress;
}
