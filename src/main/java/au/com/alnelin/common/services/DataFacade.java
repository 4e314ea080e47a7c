package au.com.alnelin.common.services;

import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.model.DefaultsAustralia;
import au.com.alnelin.common.model.DefaultsUnitedKingdom;
import au.com.alnelin.common.model.DefaultsUnitedStates;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Shared holder for the selected country defaults and time zone.
 */
public class DataFacade {
    /**
     * The single shared instance is built once in the static initializer. The constructor is still
     * public, so other separate instances can exist.
     */
    public final static DataFacade instance;
    public Defaults defaults;
    public TimeZone timeZone;
    public TimeZone overrideTimeZone;
    public final ArrayList<String> countryNames;

    static {
        DataFacade mInstance = new DataFacade();
        instance = mInstance;
    }

    public static DataFacade getInstance() {
        return instance;
    }

    public DataFacade() {
        super();
        ArrayList<String> list = new ArrayList<String>();
        this.countryNames = list;
        // Starts on Australia so that defaults match index 0 of countryNames before selectDefaults
        // is called.
        this.defaults = new DefaultsAustralia();
        list.add("Australia");
        list.add("United Kingdom");
        list.add("United States");
    }

    /**
     * A non-null override always wins. Setting it back to null falls back to the current defaults'
     * zone.
     */
    public final TimeZone resolveTimeZone() {
        if (this.overrideTimeZone != null) {
            return this.overrideTimeZone;
        }
        return defaults.getTimeZone();
    }

    /**
     * 0 selects Australia and 1 the United Kingdom. Any other value, including negative or
     * too-large ones, selects United States.
     */
    public final void selectDefaults(int index) {
        if (index == 0) {
            this.defaults = new DefaultsAustralia();
        } else if (index == 1) {
            this.defaults = new DefaultsUnitedKingdom();
        } else {
            this.defaults = new DefaultsUnitedStates();
        }
    }
}
