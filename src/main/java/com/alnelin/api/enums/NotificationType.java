/*
 * Gives each notification kind a code held as a String, "1" to "3". The lookup compares its input
 * against toString, so "2" gives REPORT and "ALERT" gives null.
 */
package com.alnelin.api.enums;

public enum NotificationType
{
    ALERT("1"),
    REPORT("2"),
    WARNING("3");

    private final String code;
    
    NotificationType(String code)
    {
        this.code = code;
    }

    public static NotificationType getNotificationTypeByValue(String value)
    {
        for (final NotificationType type : NotificationType.values())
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
