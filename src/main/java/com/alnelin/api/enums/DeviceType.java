/*
 * Pairs each device constant with a fixed int code, 1 or 2. geDeviceTypeByValue scans values() and
 * returns null for any other int, such as 0 or 3.
 */
package com.alnelin.api.enums;

public enum DeviceType
{
    IOS(1),
    ANDROID(2);

    private final int code;

    DeviceType(int code)
    {
        this.code = code;
    }

    public int getValue()
    {
        return code;
    }

    public static DeviceType geDeviceTypeByValue(int value)
    {
        for (final DeviceType element : values())
        {
            if (element.getValue() == value)
            {
                return element;
            }
        }

        return null;
    }
}
