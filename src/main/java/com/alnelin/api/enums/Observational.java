/*
 * An enum with an empty constant list, so values() is empty and geObservationalByValue returns
 * null for any input, including null.
 */
package com.alnelin.api.enums;

public enum Observational
{

    /**
     * The lone semicolon ends the empty constant list, which Java requires before fields and a
     * constructor can follow.
     */
    ;
    private final String type;

    private Observational(String forecastType)
    {
        this.type = forecastType;
    }

    public static Observational geObservationalByValue(String value)
    {
        for (final Observational forecastType : values())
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
