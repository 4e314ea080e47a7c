/*
 * Gathers many one-argument callbacks into one Function1, with the mode chosen at construction
 * picking the branch. Several branches log or report a Throwable. Two turn a Throwable into a
 * Location made by its no-argument constructor. Three run statements against the
 * map_configurations table on a given SQLiteConnection. One finds the Activity behind a
 * composition's Context, and others return the result of Lg or MarkerKt functions. The rest only
 * cast their argument. Branches that break out of the switch return Unit, and any Throwable raised
 * inside reaches the caller unchanged through rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.db.MapConfiguration;

import com.google.android.gms.maps.model.Marker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.compose.MarkerKt;
import com.inmobi.media.Lg;
import com.alnelin.api.models.weather.WeatherStations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class LocationTaskHandler implements Function1 {
    public final int mode;

    @Override
    public final Object invoke(Object t) {
        try {
            Unit unit;
            int mode = this.mode;
            Activity activity = null;
            // Stays 0 unless the COUNT(*) branch gets true from W0, so that branch then returns 0.
            int count = 0;
            unit = Unit.INSTANCE;
            switch (mode) {
                case 0: {
                    List list = (List) t;
                    break;
                }
                case 1: {
                    ImeAction imeAction = (ImeAction) t;
                    break;
                }
                case 2:
                    // Mode 2 passes the string to Lg.a and mode 3 passes it to Lg.b. Each returns
                    // that result as it is.
                    return Lg.a((String) t);
                case 3:
                    return Lg.b((String) t);
                case 4: {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) t;
                    Context context = (Context) scope.j(AndroidCompositionLocals_androidKt.b);
                    // Unwrap the context chain until an Activity is found
                    while (context instanceof ContextWrapper) {
                        // An Activity is itself a ContextWrapper, so this test must come before
                        // unwrapping. Otherwise getBaseContext would step past the Activity.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // Example: a wrapper around a wrapper around an Activity returns the Activity
                    // after two unwrap steps. If the chain reaches a Context that is not a
                    // ContextWrapper without meeting an Activity, the result is null.
                    return activity;
                }
                case 5: {
                    WeatherStations weatherStations = (WeatherStations) t;
                    break;
                }
                case 6: {
                    Throwable throwable = (Throwable) t;
                    // getClass only forces a NullPointerException on a null throwable before it is
                    // used. The same call plays that role in the later branches.
                    throwable.getClass();
                    // Timber.Forest.tag sets a tag for the next log call only, so it must come
                    // directly before e.
                    Timber.Forest.tag("LocationProvider");
                    Timber.Forest.e("LocationProvider:fetchLocation() " + throwable);
                    break;
                }
                case 7: {
                    Throwable throwable = (Throwable) t;
                    Timber.Forest.d(throwable);
                    // A new Exception is built from ListUtils.concatTwoStrings of the prefix and
                    // the message. Crashlytics records that new Exception, not the original
                    // throwable, so the recorded stack trace points here.
                    FirebaseCrashlytics.getInstance().recordException(new Exception(ListUtils.concatTwoStrings("Geocoder exception: ", throwable.getMessage())));
                    break;
                }
                case 8: {
                    Throwable throwable = (Throwable) t;
                    break;
                }
                case 9: {
                    Long value = (Long) t;
                    break;
                }
                case 10: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    // Modes 10 and 11 do not log the error. They return a Location made by its
                    // no-argument constructor, so the caller gets a value rather than an
                    // exception.
                    return new Location();
                }
                case 11: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    return new Location();
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) t;
                    connection.getClass();
                    // Rows arrive sorted by position, so the returned list keeps that order.
                    String query = "SELECT * FROM map_configurations ORDER BY position ASC";
                    SQLiteStatement statement = connection.c1(query);
                    try {
                        // Each index comes from SQLiteStatementUtil.c given a column name. It is
                        // computed once before the loop and reused for every row.
                        int idIndex = SQLiteStatementUtil.c(statement, "_id");
                        int locationIdIndex = SQLiteStatementUtil.c(statement, "location_id");
                        int locationNameIndex = SQLiteStatementUtil.c(statement, "location_name");
                        int titleIndex = SQLiteStatementUtil.c(statement, "title");
                        int layerIdsIndex = SQLiteStatementUtil.c(statement, "layer_ids");
                        int layerNameIndex = SQLiteStatementUtil.c(statement, "layer_name");
                        int positionIndex = SQLiteStatementUtil.c(statement, "position");
                        int extraIndex = SQLiteStatementUtil.c(statement, "extra");
                        ArrayList arrayList = new ArrayList();
                        while (statement.W0()) {
                            // One MapConfiguration is added each time W0 returns true. Nullable
                            // columns become null when isNull is true, while title, layer_ids and
                            // layer_name are read without a null check. Integer columns are read
                            // as long and cast to int, so 4294967297 would become 1.
                            arrayList.add(new MapConfiguration(
                                    statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)),
                                    statement.isNull(locationIdIndex) ? null : Integer.valueOf((int) statement.getLong(locationIdIndex)),
                                    statement.isNull(locationNameIndex) ? null : statement.K0(locationNameIndex),
                                    statement.K0(titleIndex),
                                    statement.K0(layerIdsIndex),
                                    statement.K0(layerNameIndex),
                                    statement.isNull(positionIndex) ? null : Integer.valueOf((int) statement.getLong(positionIndex)),
                                    statement.isNull(extraIndex) ? null : statement.K0(extraIndex)));
                        }
                        statement.close();
                        return arrayList;
                    } catch (Throwable throwable) {
                        // The statement is closed on both the normal and the failing path, and the
                        // original error is rethrown. Branches 13 and 14 follow the same pattern.
                        statement.close();
                        throw throwable;
                    }
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) t;
                    connection.getClass();
                    String query = "SELECT COUNT(*) FROM map_configurations";
                    SQLiteStatement statement = connection.c1(query);
                    try {
                        if (statement.W0()) {
                            // The count is read from column 0 only when W0 returns true.
                            count = (int) statement.getLong(0);
                        }
                        statement.close();
                        return Integer.valueOf(count);
                    } catch (Throwable throwable) {
                        statement.close();
                        throw throwable;
                    }
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) t;
                    connection.getClass();
                    String query = "DELETE FROM map_configurations";
                    SQLiteStatement statement = connection.c1(query);
                    try {
                        // W0 is called once and its result is ignored. The branch then falls
                        // through to the shared Unit return.
                        statement.W0();
                        statement.close();
                        break;
                    } catch (Throwable throwable) {
                        statement.close();
                        throw throwable;
                    }
                }
                case 15: {
                    Integer num = (Integer) t;
                    break;
                }
                case 16: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    Timber.Forest.d(throwable);
                    break;
                }
                case 17: {
                    Boolean bool = (Boolean) t;
                    break;
                }
                case 18: {
                    Throwable throwable = (Throwable) t;
                    break;
                }
                case 19: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    Timber.Forest.d(throwable);
                    break;
                }
                case 20: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    Timber.Forest.d(throwable);
                    break;
                }
                case 21: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    Timber.Forest.d(throwable);
                    break;
                }
                case 22: {
                    Throwable throwable = (Throwable) t;
                    throwable.getClass();
                    Timber.Forest.d(throwable);
                    break;
                }
                case 23: {
                    Throwable throwable = (Throwable) t;
                    Timber.Forest.d(throwable);
                    break;
                }
                case 24: {
                    Boolean bool = (Boolean) t;
                    break;
                }
                case 25: {
                    Marker marker = (Marker) t;
                    // Modes 25 to 28 each pass the Marker to a different MarkerKt function. Every
                    // other mode from 29 up, and any negative mode, goes to MarkerKt.W.
                    return MarkerKt.e(marker);
                }
                case 26: {
                    Marker marker = (Marker) t;
                    return MarkerKt.s(marker);
                }
                case 27: {
                    Marker marker = (Marker) t;
                    return MarkerKt.y0(marker);
                }
                case 28: {
                    Marker marker = (Marker) t;
                    return MarkerKt.d(marker);
                }
                default: {
                    Marker marker = (Marker) t;
                    return MarkerKt.W(marker);
                }
            }
            return unit;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally. The throw is written only because Java
            // requires this path to end in a return or a throw.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as an unchecked exception at the call site, so a checked Throwable can leave
     * invoke without a throws clause. The cast to T is unchecked at run time, so the original
     * object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public LocationTaskHandler(int mode) {
        this.mode = mode;
    }
}
