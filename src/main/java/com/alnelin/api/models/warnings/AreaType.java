package com.alnelin.api.models.warnings;

/**
 * Each constant carries a lower-case string. getAreaType returns that string, not the upper-case
 * name().
 */
public enum  AreaType {

    /**
     * Warning is for location id
     */
    LOCATION("location"),
    /**
     * Warning is for region id
     */
    REGION("region"),
    /**
     * Warning is for state id
     */
    STATE("state"),
    /**
     * Warning is for nation id
     */
    NATION("nation");

    private final String areaType;

    AreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getAreaType() {
        return areaType;
    }
}
