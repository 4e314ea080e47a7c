/*
 * Maps each client platform to a lowercase name, which both getType and toString return. There is
 * no static lookup from a name back to a constant.
 */
package com.alnelin.api.enums;

public enum Platform
{
    WEB("web"),

    MOBILE("mobile"),

    IPHONE("iphone"),

    ANDROID("android");

    private final String platfrom;

    private Platform(String platfrom)
    {
        this.platfrom = platfrom;
    }

    public String getType()
    {
        return platfrom;
    }

    @Override
    public String toString()
    {
        return platfrom;
    }

}
