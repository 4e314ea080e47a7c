/*
 * Maps each forecast kind to a lowercase code. The static lookup compares codes without regard to
 * case, and toString prints the code.
 */
package com.alnelin.api.enums;

public enum ForecastType
{
    MOONPHASES("moonphases"), PRECIS("precis"), RAINFALL("rainfall"), RAINFALLPROBABILITY("rainfallprobability"), SUNRISESUNSET("sunrisesunset"), SWELL("swell"), TEMPERATURE("temperature"), TIDES("tides"), UV("uv"), WEATHER("weather"), WIND("wind");

    private final String type;

    private ForecastType(String forecastType)
    {
        this.type = forecastType;
    }

    /**
     * Compares without regard to case, so "UV" and "uv" both give UV. Null or an unknown code
     * returns null.
     */
    public static ForecastType geForecastTypeByValue(String value)
    {
        for (final ForecastType forecastType : values())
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
