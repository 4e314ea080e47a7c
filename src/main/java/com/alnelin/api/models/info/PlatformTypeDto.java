/*
 * Holds one platform type as a plain string field.
 */
package com.alnelin.api.models.info;

public class PlatformTypeDto {

    /**
     * Platform type
     */
    public String platform;

}
