/*
 * Rx source tasks that replace a stored table with a given list. Variant 0 rewrites map
 * configurations, variant 1 rewrites graph and default graph configurations, and any other value
 * rewrites favourite locations. Each emits one Unit and then completes. The Single path instead
 * emits a copy of the list. Database work goes through the static DatabaseHelper.database, and a
 * step is skipped while it is null. Configuration inserts go through the helper instance, so
 * variants 0 and 1 need the three-argument constructor.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.FavouriteLocation;
import au.com.alnelin.db.AlneLinDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class LocationDatabaseTask implements ObservableOnSubscribe, SingleOnSubscribe {
    public final int variant;
    /**
     * Null when the two-argument constructor is used. Only the configuration variants dereference
     * it.
     */
    public DatabaseHelper helper;
    /**
     * Elements must match the variant: MapConfiguration for 0, GraphConfiguration for 1 and
     * Location otherwise. A mismatch throws ClassCastException.
     */
    public final ArrayList items;

    public LocationDatabaseTask(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    public LocationDatabaseTask(DatabaseHelper helper, ArrayList items, int variant) {
        this.variant = variant;
        this.helper = helper;
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.variant) {
            case 0:
                ArrayList mapConfigurations = this.items;
                // The finally block runs after the return and also after onError, so this branch
                // calls onNext and onComplete even when an insert fails.
                try {
                    AlneLinDatabase database = DatabaseHelper.database;
                    if (database != null) {
                        // Existing rows are cleared first, so an empty list leaves the table empty
                        // rather than unchanged.
                        database.getMapConfigurationDao().deleteAll();
                    }
                    if (!mapConfigurations.isEmpty()) {
                        for (Object item : mapConfigurations) this.helper.insertMapConfiguration((au.com.alnelin.common.model.MapConfiguration) item);
                    }
                    return;
                } catch (Exception exception) {
                    Throwable error = new Throwable();
                    error.fillInStackTrace();
                    emitter.onError(error);
                    return;
                } finally {
                    emitter.onNext(Unit.INSTANCE);
                    emitter.onComplete();
                }
            case 1:
                ArrayList graphConfigurations = this.items;
                try {
                    AlneLinDatabase database = DatabaseHelper.database;
                    if (database != null) {
                        database.getGraphConfigurationDao().deleteAll();
                    }
                    AlneLinDatabase currentDatabase = DatabaseHelper.database;
                    if (currentDatabase != null) {
                        // Both the graph table and the default graph table are cleared before any
                        // insert, so old default rows do not outlive a refresh while the database
                        // is set.
                        currentDatabase.getDefaultGraphConfigurationDao().deleteAll();
                    }
                    if (!graphConfigurations.isEmpty()) {
                        for (Object item : graphConfigurations) this.helper.insertGraphConfiguration((au.com.alnelin.common.model.GraphConfiguration) item);
                        // Defaults are written after the individual rows and only for a non-empty
                        // list. An empty list leaves both tables cleared.
                        this.helper.insertDefaultGraphConfigurations(graphConfigurations);
                    }
                    return;
                } catch (Exception exception) {
                    Throwable error = new Throwable();
                    error.fillInStackTrace();
                    emitter.onError(error);
                    return;
                } finally {
                    emitter.onNext(Unit.INSTANCE);
                    emitter.onComplete();
                }
            default:
                ArrayList locations = this.items;
                // This branch has no try/finally, so an exception escapes subscribe before onNext
                // is reached.
                AlneLinDatabase database = DatabaseHelper.database;
                if (database != null) {
                    database.getFavouriteLocationsDao().deleteAll();
                }
                if (!locations.isEmpty()) {
                    // Capacity comes from collectionSizeOrDefault, which here is the list size
                    // because an ArrayList is a Collection.
                    ArrayList favouriteLocations = new ArrayList(CollectionsKt.collectionSizeOrDefault(locations, 10));
                    int index = 0;
                    for (Object next : locations) {
                        int nextIndex = index + 1;
                        // index counts up from 0. The negative case is reached only if the int
                        // counter wraps past Integer.MAX_VALUE elements.
                        if (index >= 0) {
                            Location location = (Location) next;
                            Object id = Integer.valueOf(location.getId());
                            String name = location.getName();
                            String region = location.getRegion();
                            String state = location.getState();
                            Object temperatureMin = Integer.valueOf(location.getTemperatureMin());
                            Object temperatureMax = Integer.valueOf(location.getTemperatureMax());
                            Object temperatureNow = Float.valueOf(location.getTemperatureNow());
                            String precisCode = location.getPrecisCode();
                            String precisOverlayCode = location.getPrecisOverlayCode();
                            Double latitude = Double.valueOf(location.getLatitude());
                            Double longitude = Double.valueOf(location.getLongitude());
                            TimeZone timeZone = location.getTimeZone();
                            if (timeZone == null) {
                                // A location without its own zone falls back to the zone from
                                // DataFacade, and that zone's ID is stored.
                                timeZone = DataFacade.instance.resolveTimeZone();
                            }
                            // The list index becomes the stored sort position
                            favouriteLocations.add(new FavouriteLocation((Integer) null, (Integer) id, name, region, state, (Integer) temperatureMin, (Integer) temperatureMax, (Float) temperatureNow, precisCode, precisOverlayCode, "", latitude, longitude, "add", timeZone.getID(), Integer.valueOf(location.getTypeId()), "N", Integer.valueOf(index)));
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // DatabaseHelper.database is read again before insertAll. If it is null, the
                    // built rows are dropped but Unit is still emitted.
                    AlneLinDatabase currentDatabase = DatabaseHelper.database;
                    if (currentDatabase != null) {
                        currentDatabase.getFavouriteLocationsDao().insertAll(favouriteLocations);
                    }
                }
                // For example, three locations give three rows with positions 0, 1 and 2, followed
                // by a single Unit.
                emitter.onNext(Unit.INSTANCE);
                emitter.onComplete();
                return;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        try {
            // toList copies the list, so later changes to items do not reach the subscriber.
            emitter.onSuccess(CollectionsKt.toList(this.items));
        } catch (Exception exception) {
            // A failure is logged at debug level under the DatabaseHelper tag instead of being
            // passed to the emitter.
            Timber.Forest forest = Timber.Forest;
            forest.tag("DatabaseHelper");
            forest.d(exception);
        }
    }
}
