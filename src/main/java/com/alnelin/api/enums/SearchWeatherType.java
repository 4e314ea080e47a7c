package com.alnelin.api.enums;

/**
 * Kind of location a closest-location search asks for; the code is what the API takes.
 */
public enum SearchWeatherType
{
    GENERAL("general"),
    SWELL("swell"),
    TIDES("tides");

    private final String code;

    SearchWeatherType(String code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return code;
    }
}
