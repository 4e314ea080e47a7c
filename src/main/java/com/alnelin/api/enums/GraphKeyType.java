/*
 * Holds the two graph-key kinds with their codes. The lookup ignores case and toString prints the
 * code.
 */
package com.alnelin.api.enums;

public enum GraphKeyType
{
    SWELL_HEIGHT("swell-height"), WIND("wind");

    private final String type;

    private GraphKeyType(String forecastType)
    {
        this.type = forecastType;
    }

    /**
     * A linear scan, so "Wind" gives WIND. Null or any code other than the two listed returns
     * null.
     */
    public static GraphKeyType geGraphTypeByValue(String value)
    {
        for (final GraphKeyType forecastType : values())
        {
            if (forecastType.getType().equalsIgnoreCase(value))
            {
                return forecastType;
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
