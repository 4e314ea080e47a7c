/*
 * Handles Context and Intent callbacks for a LocationProvider as a two-argument function, with the
 * kind fixed at construction picking the handler. Kind 0 takes a new physical fix from the value
 * extra, may resolve a location-switch prompt, and resolves again when the fix moved far enough.
 * Kind 1 falls back to saved settings or broadcasts that no physical location exists. Other kinds
 * refetch after a units change. All of them read or write the provider's location and
 * currentLocation fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.location.LocationSwitchPromptManager;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.utils.ExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class LocationChangeReceiver implements Function2 {
    public final int kind;
    public final LocationProvider provider;

    public LocationChangeReceiver(LocationProvider locationProvider, int i) {
        this.kind = i;
        this.provider = locationProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LocationProvider locationProvider = this.provider;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intent intent = (Intent) obj2;
                Timber.Forest forest = Timber.Forest;
                forest.tag("LocationProvider");
                forest.d("PhysicalLocationChangeReceiver");
                // Captured before any update, so the distance check compares the new fix with the
                // one held earlier.
                Location previousLocation = locationProvider.location;
                Location newLocation = (Location) intent.getParcelableExtra("value");
                ArrayList arrayList = LocationSwitchPromptManager.prompts;
                com.alnelin.api.models.Location currentLocation = locationProvider.currentLocation;
                IDatabaseRepository databaseRepository = locationProvider.databaseRepository;
                // The prompt path needs the location_switch_prompt preference on, plus a current
                // location and a new fix. It resolves from the current location's coordinates and
                // hands the fix, current location and repository to the callback.
                if (LocationSwitchPromptManager.preferences.c("location_switch_prompt", false) && currentLocation != null && newLocation != null) {
                    LocationProvider.Companion.resolveLocation(context, currentLocation.getLatitude(), currentLocation.getLongitude(), new MultiLambda(context, newLocation, currentLocation, databaseRepository, 10));
                }
                // When a new fix exists, resolve again when there is no earlier fix or the device moved at least 1000 m
                if (newLocation != null && (previousLocation == null || locationProvider.currentLocation == null || newLocation.distanceTo(previousLocation) >= 1000.0f)) {
                    // Stored before resolving, so later fixes are measured from it; e.g. with a
                    // held fix and a current location, a fix 400 m away changes nothing, while one
                    // 1200 m away replaces it and resolves again.
                    locationProvider.location = newLocation;
                    Context context2 = locationProvider.context;
                    double latitude = newLocation.getLatitude();
                    Location location = locationProvider.location;
                    LocationProvider.Companion.resolveLocation(context2, latitude, location.getLongitude(), new LocationResultHandler(locationProvider, 0));
                }
                return unit;
            case 1:
                Context context3 = (Context) obj;
                Intent intent2 = (Intent) obj2;
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("LocationProvider");
                forest2.d("No-PhysicalLocationChangeReceiver");
                // Defaults to 0 when absent and is used only in the broadcast below.
                int intExtra = intent2.getIntExtra("value", 0);
                com.alnelin.api.models.Location location2 = locationProvider.localRepository.loadSettings();
                if (location2 != null) {
                    // With saved settings the physical fix is cleared; the saved location becomes
                    // current and is broadcast only if its id is non-zero and its name is
                    // non-empty.
                    locationProvider.location = null;
                    if (location2.getId() != 0) {
                        if (location2.getName().length() > 0) {
                            locationProvider.setCurrentLocation(location2);
                            locationProvider.sendLocationChangeBroadcast();
                        }
                    }
                } else if (locationProvider.currentLocation == null) {
                    forest2.tag("LocationProvider");
                    forest2.d("sendNoPhysicalLocationChangeBroadcast");
                    // Reached only with no saved settings and no current location; setPackage
                    // keeps the broadcast within this app's package.
                    Intent putExtra = new Intent("com.ww.location.no.physical.change").putExtra("value", intExtra);
                    Context context4 = locationProvider.context;
                    ExtensionsKt.sendBroadcastCompat(context4, putExtra.setPackage(context4.getPackageName()));
                }
                return unit;
            default:
                Context context5 = (Context) obj;
                Intent intent3 = (Intent) obj2;
                Timber.Forest forest3 = Timber.Forest;
                forest3.tag("LocationProvider");
                forest3.d("UnitsChangeReceiver");
                // A units change refetches only while a physical fix is held.
                if (locationProvider.location != null) {
                    locationProvider.fetchLocation();
                }
                return unit;
        }
    }
}
