package com.alnelin.api.models.camera;

/**
 * Type name, numeric id and code. A missing id reads as 0.
 */
public class CameraType {

    /**
     * Camera Type
     */
    public String name;
    /**
     * Camera Type Id
     */
    public int id;
    /**
     * Camera Type Code
     */
    public String code;

}
