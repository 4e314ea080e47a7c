package com.alnelin.api.util;

/**
 * String helpers for building request payloads.
 */
public class StringUtils
{
    /**
     * Turns each value into its string form (for the enums, their API code); null stays null.
     */
    public static String[] toStringArray(Object[] values)
    {
        if (values == null) {
            return null;
        }
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = String.valueOf(values[i]);
        }
        return strings;
    }

    /**
     * Joins the values with commas.
     */
    public static String join(Object[] values)
    {
        return String.join(",", toStringArray(values));
    }
}
