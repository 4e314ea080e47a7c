package com.alnelin.api.models.warnings;

/**
 * areaType is a plain string here, not the AreaType enum.
 */
public class WarningSummary {

    /**
     * Area Type the warning was issued to.
     */
    public String areaType;
    /**
     * Number of weather warnings given to the areaId referenced
     */
    public int count;
    /**
     * id of area to which warning was referenced to
     */
    public int id;
    /**
     * name of area to which warning was referenced to
     */
    public String name;

}
