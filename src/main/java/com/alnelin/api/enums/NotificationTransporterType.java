/*
 * Gives each delivery channel a numeric code held as a String, "1" to "5". The lookup compares its
 * input to toString, which is that code, so "3" gives IOS while "EMAIL" gives null.
 */
package com.alnelin.api.enums;

public enum NotificationTransporterType
{
    EMAIL("1"),
    SMS("2"),
    IOS("3"),
    ANDROID("4"),
    WEBHOOK("5");

    private final String code;
    
    NotificationTransporterType(String code)
    {
        this.code = code;
    }

    /**
     * Matches on the digit code, not the constant name. Null or an unknown code returns null.
     */
    public static NotificationTransporterType getNotificationTransporterTypeByValue(String value)
    {
        for (final NotificationTransporterType type : NotificationTransporterType.values())
        {
            if (type.toString().equalsIgnoreCase(value))
            {
                return type;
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
