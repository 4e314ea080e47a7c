/*
 * Names the kinds of observational graph by lowercase codes. The static lookup ignores case and
 * toString prints the code.
 */
package com.alnelin.api.enums;

public enum ObservationalGraphType
{

    DEW_POINT("dew-point"),

    RAINFALL("rainfall"),

    PRESSURE("pressure"),

    TEMPERATURE("temperature"),

    WIND("wind"),

    APPARENT_TEMPERATURE("apparent-temperature"),

    CLOUD("cloud"),

    DELTA_T("delta-t"),

    WIND_GUST("wind-gust"),

    HUMIDITY("humidity");

    private final String type;

    private ObservationalGraphType(String graphType)
    {
        this.type = graphType;
    }

    /**
     * Scans in declaration order, so "Delta-T" gives DELTA_T. Null or an unknown code returns
     * null.
     */
    public static ObservationalGraphType geGraphTypeByValue(String value)
    {
        for (final ObservationalGraphType graphType : values())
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
