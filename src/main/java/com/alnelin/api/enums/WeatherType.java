/*
 * Maps each weather data kind to a lowercase code. Lookup ignores case and toString prints the
 * code.
 */
package com.alnelin.api.enums;

public enum WeatherType
{
    MOONPHASES("moonphases"), RAINFALL("rainfall"), SUNRISESUNSET("sunrisesunset"), SWELL("swell"), TIDES("tides"), UV("uv"), WEATHER("weather"), WIND("wind");

    private final String type;

    private WeatherType(String weatherType)
    {
        this.type = weatherType;
    }

    /**
     * Scans values() and compares without regard to case, so "Tides" gives TIDES. Null or an
     * unknown code returns null.
     */
    public static WeatherType geWeatherTypeByValue(String value)
    {
        for (final WeatherType weatherType : values())
        {
            if (weatherType.getType().equalsIgnoreCase(value))
            {
                return weatherType;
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
