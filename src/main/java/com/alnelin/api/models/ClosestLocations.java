/*
 * A bean that holds three Location arrays named general, swell and tides. Each array is null until
 * its setter runs. Getters return the stored array reference itself, so changes to that array are
 * seen by every holder.
 */
package com.alnelin.api.models;

public class ClosestLocations
{
    private Location[] general = null;

    private Location[] swell = null;

    private Location[] tides = null;

    public Location[] getGeneral()
    {
        return this.general;
    }

    public Location[] getSwell()
    {
        return this.swell;
    }

    public Location[] getTides()
    {
        return this.tides;
    }

    public void setGeneral(Location[] general)
    {
        this.general = general;
    }

    public void setSwell(Location[] swell)
    {
        this.swell = swell;
    }

    public void setTides(Location[] tides)
    {
        this.tides = tides;
    }
}
