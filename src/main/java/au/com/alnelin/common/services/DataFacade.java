package au.com.alnelin.common.services;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.model.DefaultsAustralia;
import au.com.alnelin.common.model.DefaultsUnitedKingdom;
import au.com.alnelin.common.model.DefaultsUnitedStates;

import com.alnelin.api.models.Location;

import io.reactivex.Observable;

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
     * Downloads the radar images (its sources) for the current location, under the selected
     * country's defaults; emits true once started, or false without a current location.
     */
    public Observable<Boolean> downloadSourcesRx() {
        return Observable.fromCallable(() -> {
            AlneLinApplication app = AlneLinApplication.getInstance();
            Location location = app.locationProvider.getCurrentLocation();
            if (location == null) {
                return false;
            }
            app.downloadRadarInAdvance.downloadRadar(location, app);
            return true;
        });
    }

    /**
     * Brings back all of the signed-in account's items (its saved places, units, warnings and
     * alerts) through the sync worker; emits true once it is queued.
     */
    public Observable<Boolean> getAllAccountItems() {
        return Observable.fromCallable(() -> {
            AlneLinApplication.getInstance().workerManager.scheduleSyncData(null);
            return true;
        });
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
