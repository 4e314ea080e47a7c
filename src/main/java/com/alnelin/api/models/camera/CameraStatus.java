package com.alnelin.api.models.camera;

/**
 * Status id and code. A missing status reads as 0.
 */
public class CameraStatus {

    /**
     * new camera status id
     */
    public int status;
    /**
     * new camera status code
     */
    public String code;

}
