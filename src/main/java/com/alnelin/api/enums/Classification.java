/*
 * Maps each hazard classification constant to a lowercase, hyphenated code. byCode turns a code
 * back into its constant, and toString prints the code rather than the constant name.
 */
package com.alnelin.api.enums;

public enum Classification
{
    AVALANCHE("avalanche"),
    BLIZZARD("blizzard"),
    CLOSED_WATER("closed-water"),
    COLD("cold"),
    COLD_RAIN("cold-rain"),
    DUST_SMOKE_POLLUTION("dust-smoke-pollution"),
    EARTHQUAKE("earthquake"),
    FARMING("farming"),
    FIRE("fire"),
    FLOOD("flood"),
    FOG("fog"),
    FROST("frost"),
    FRUIT_DISEASE("fruit-disease"),
    GENERAL("general"),
    HAZMAT("hazmat"),
    HEAT("heat"),
    HIKING("hiking"),
    HURRICANE("hurricane"),
    LEAF_DISEASE("leaf-disease"),
    MARINE("marine"),
    ROAD("road"),
    SHEEP("sheep"),
    SNOW("snow"),
    STORM("storm"),
    STRONG_WIND("strong-wind"),
    SURF("surf"),
    TORNADO("tornado"),
    TSUNAMI("tsunami"),
    TYPHOON("typhoon"),
    VOLCANO("volcano"),
    WIND_CHILL("wind-chill")
    ;

    private final String code;
    
    /**
     * A snapshot of values() taken when the class loads, so every use shares one array instead of
     * the fresh copy that values() returns on each call.
     */
    public static Classification[] ALL = Classification.values();
    
    Classification(String code)
    {
        this.code = code;
    }

    /**
     * Matches exactly and case-sensitively against each code in declaration order. "strong-wind"
     * gives STRONG_WIND, while "Strong-Wind", an unknown code or null gives null.
     */
    public static Classification byCode(String code)
    {
        if(code != null)
        {
            for(Classification value : Classification.values())
            {
                if(value.code.equals(code))
                {
                    return value;
                }
            }
        }

        return null;
    }

    @Override
    public String toString()
    {
        return code;
    }
}
