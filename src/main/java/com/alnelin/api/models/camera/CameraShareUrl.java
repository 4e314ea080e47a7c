package com.alnelin.api.models.camera;

/**
 * Holds only the share link, which is null when the key is absent.
 */
public class CameraShareUrl {

    /**
     * Share Url for Camera
     */
    public String url;
}
