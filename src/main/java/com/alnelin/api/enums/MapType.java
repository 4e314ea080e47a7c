/*
 * Maps each map layer kind to a lowercase, hyphenated code. geMapTypeByValue turns a code back
 * into its constant without regard to case, and toString prints the code.
 */
package com.alnelin.api.enums;

public enum MapType
{

    APPARENT_TEMPERATURE("apparent-temperature"),
    CLOUD_COVER("cloud-cover"),
    CYCLONE("cyclone"),
    DEW_POINT("dew-point"),
    DROUGHT_FACTOR("drought-factor"),
    FOG("fog"),
    FROST("frost"),
    LIGHTNING("lightning"),
    MIXING_HEIGHT("mixing-height"),
    RADAR("radar"),
    RADAR_RAINFALL("radar-rainfall"),
    RAINFALL("rainfall"),
    REGIONAL_RADAR("regional-radar"),
    RELATIVE_HUMIDITY("relative-humidity"),
    SATELLITE("satellite"),
    SWELL("swell"),
    SYNOPTIC("synoptic"),
    TEMPERATURE("temperature"),
    THUNDERSTORMS("thunderstorms"),
    UV("uv"),
    WIND("wind"),
    /**
     * Declared last, so it follows WIND in ordinal order and in values() iteration, and a scan
     * reaches it last.
     */
    FORECAST_REGIONAL_RADAR("forecast-regional-radar");

    private final String type;

    private MapType(String mapType)
    {
        this.type = mapType;
    }

    /**
     * Compares each code in declaration order and ignores case, so "RADAR" gives RADAR. Null or an
     * unknown code returns null.
     */
    public static MapType geMapTypeByValue(String value)
    {
        for (final MapType mapType : values())
        {
            if (mapType.getType().equalsIgnoreCase(value))
            {
                return mapType;
            }
        }

        return null;
    }

    public String getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        return type;
    }
}
