package com.alnelin.api.models.camera;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one camera. Fields bind to JSON keys of the same name, so renaming one changes the
 * key it reads. A missing lat or lng reads as 0.0.
 */
public class Camera {

    /**
     * Camera Id
     */
    public String id;
    /**
     * Camera Name
     */
    public String name;
    /**
     * Name to be displayed to consumers for the current camera
     */
    public String displayName;
    /**
     * Latitude of camera location
     */
    public double lat;
    /**
     * Longitude of camera location
     */
    public double lng;
    /**
     * The first time that the camera started producing data
     */
    public String startDate;
    /**
     * Last updated date/time of the camera
     */
    public String updatedDateTime;

	//Camera Classes

    // Camera Data
    @SerializedName("cameraData")
    public CameraData cameraData;

	// Camera State
    public State state;

    // Camera Region
    public Region region;

    // Camera Player
    public Player player;

    // Camera Status
    public CameraStatus cameraStatus;

    // Camera Type
    public CameraType cameraType;

    // Camera Provider
    public Provider provider;

    // Camera Visibility
    public Visibility visibility;

}
