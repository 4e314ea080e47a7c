package com.alnelin.api.models.camera;

/**
 * Feed window held as plain ints, which read as zero when the key is absent.
 */
public class Visibility {

    /**
     * time of day when new feed becomes available
     */
    public int start;
    /**
     * time of day when feed is no longer available
     */
    public int end;

}
