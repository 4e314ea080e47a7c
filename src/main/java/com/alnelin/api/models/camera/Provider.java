package com.alnelin.api.models.camera;

/**
 * Provider name and attribution text, both bound by field name.
 */
public class Provider {

    /**
     * Selected Camera Data Provider
     */
    public String name;
    /**
     * Description of Provider and Attribution
     */
    public String description;

}
