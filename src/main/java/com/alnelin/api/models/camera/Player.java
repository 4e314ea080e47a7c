package com.alnelin.api.models.camera;

/**
 * Player links and size. Height and width are kept as strings, so callers must parse them before
 * doing arithmetic.
 */
public class Player {

    /**
     * Height of Selected Camera
     */
    public String height;
    /**
     * Width of Selected Camera
     */
    public String width;
    /**
     * Thumbnail Video Url of Selected Camera
     */
    public String thumbnailVideoURL;
    /**
     * HLS Url of Selected Camera
     */
    public String hlsURL;
    /**
     * HLS Rewind Url of Selected Camera
     */
    public String hlsRewindURL;
    /**
     * Direct Url of Selected Camera
     */
    public String directURL;
    /**
     * Preview Url of Selected Camera
     */
    public String previewURL;

}
