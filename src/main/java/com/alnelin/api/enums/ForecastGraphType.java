/*
 * Names the kinds of forecast graph by lowercase string codes. Lookup by code ignores case, and
 * toString returns the code, so a constant prints as its code.
 */
package com.alnelin.api.enums;

public enum ForecastGraphType
{

    PRECIS("precis"),

    RAINFALLPROBABILITY("rainfallprobability"),

    RAINFALL("rainfall"),

    SUNRISESUNSET("sunrisesunset"),

    SWELL_HEIGHT("swell-height"),

    SWELL_PERIOD("swell-period"),

    TEMPERATURE("temperature"),

    TIDES("tides"),

    UV("uv"),

    WIND("wind");

    private final String type;

    private ForecastGraphType(String graphType)
    {
        this.type = graphType;
    }

    /**
     * Scans values() in declaration order. "SWELL-HEIGHT" gives SWELL_HEIGHT. Null matches nothing
     * because equalsIgnoreCase is false for null, so null and unknown codes both return null.
     */
    public static ForecastGraphType geGraphTypeByValue(String value)
    {
        for (final ForecastGraphType graphType : values())
        {
            if (graphType.getType().equalsIgnoreCase(value))
            {
                return graphType;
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
