/*
 * Groups thirty one-argument functions behind a single Function1, and the type field picks the
 * branch that invoke() runs. The branches cover favourites SQL reads and deletes, navigation
 * option setup, error logging, list and number conversions, Rx filters and ad event construction.
 * Each branch casts the argument to the type it expects, so an argument of the wrong kind raises
 * ClassCastException. Any throwable from a branch, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.window.embedding.EmbeddingBackend;

import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.Point;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.db.FavouriteLocation;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.favourites.FavoritesCommonKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.braze.storage.EventDuplicationValidatorDataStoreProvider;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import timber.log.Timber;

public final class FavoritesLambdas implements Function1 {
    // Selects which of the grouped functions this instance performs.
    public final int type;

    @Override
    public final Object invoke(Object o10) {
        try {
            // Branches with nothing to return give back Unit.INSTANCE, which Kotlin callers see as
            // Unit.
            Unit unit = Unit.INSTANCE;
            switch (this.type) {
                case 0: {
                    throw new NullPointerException();
                }
                case 1: {
                    EmbeddingBackend embeddingBackend = (EmbeddingBackend) o10;
                    // Returns the argument unchanged after the cast, so this branch acts as an
                    // identity function over EmbeddingBackend.
                    return embeddingBackend;
                }
                case 2: {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) o10;
                    // Case 3 repeats these steps and then also sets b; case 4 sets b alone and
                    // leaves the pop-up settings untouched.
                    navOptionsBuilder.a();
                    navOptionsBuilder.d = -1;
                    // A fresh PopUpToBuilder has its a flag set before its b value is copied into
                    // the builder's g field.
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    popUpToBuilder.a = true;
                    navOptionsBuilder.f_2 = true;
                    navOptionsBuilder.g = popUpToBuilder.b;
                    return unit;
                }
                case 3: {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) o10;
                    navOptionsBuilder.a();
                    navOptionsBuilder.d = -1;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    popUpToBuilder.a = true;
                    navOptionsBuilder.f_2 = true;
                    navOptionsBuilder.g = popUpToBuilder.b;
                    navOptionsBuilder.b = true;
                    return unit;
                }
                case 4: {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) o10;
                    navOptionsBuilder.b = true;
                    return unit;
                }
                case 5: {
                    return EventDuplicationValidatorDataStoreProvider.Companion.d((Map.Entry) o10);
                }
                case 6: {
                    CoroutineContext.Element element = (CoroutineContext.Element) o10;
                    // Yields the element only when it is an ExecutorCoroutineDispatcher; any other
                    // context element, and null, give null.
                    return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
                }
                case 7: {
                    return FBConfigHandler.onSetValuesError$lambda$3$lambda$0((Throwable) o10);
                }
                case 8: {
                    Throwable e = (Throwable) o10;
                    int stable = FavoritesActivity.$stable;
                    Timber.Forest forest = Timber.Forest;
                    // Cases 8, 9 and 10 are identical: each logs the throwable at debug level
                    // through Timber and returns Unit, so the error is not propagated.
                    forest.d(e);
                    return unit;
                }
                case 9: {
                    Throwable e = (Throwable) o10;
                    int stable = FavoritesActivity.$stable;
                    Timber.Forest forest = Timber.Forest;
                    forest.d(e);
                    return unit;
                }
                case 10: {
                    Throwable e = (Throwable) o10;
                    int stable = FavoritesActivity.$stable;
                    Timber.Forest forest = Timber.Forest;
                    forest.d(e);
                    return unit;
                }
                case 11: {
                    List itemTypes = FavoritesCommonKt.favouriteItemTypes;
                    // The result is true when the argument is a Location whose id is 0 or that is
                    // not marked favourite; any non-Location argument, including null, gives
                    // false.
                    boolean matches = false;
                    if (o10 instanceof Location) {
                        Location location = (Location) o10;
                        if (location.getId() == 0 || !location.isFavourite()) {
                            matches = true;
                        }
                    }
                    return matches;
                }
                case 12: {
                    Integer value = (Integer) o10;
                    // Returns the negation, so 7 gives -7; Integer.MIN_VALUE overflows back to
                    // itself, and a null argument fails on unboxing.
                    return -value.intValue();
                }
                case 13: {
                    Integer value = (Integer) o10;
                    return -value.intValue();
                }
                case 14: {
                    com.alnelin.api.models.Location location = (com.alnelin.api.models.Location) o10;
                    // Converts the API location into the app Location model through clone and
                    // wraps it in a Single.
                    return Single.f(Location.clone(location));
                }
                case 15: {
                    List list = (List) o10;
                    // Emits the whole list as one item rather than emitting its elements one by
                    // one.
                    return Observable.just(list);
                }
                case 16: {
                    List list = (List) o10;
                    ArrayList<String> strings = new ArrayList<>();
                    // intValue truncates toward zero, so [3, 4.9, -2.7] gives {"3", "4", "-2"}; an
                    // empty list yields an empty array.
                    for (Number number : (List<Number>) list) {
                        strings.add(String.valueOf(number.intValue()));
                    }
                    return strings.toArray(new String[0]);
                }
                case 17: {
                    return unit;
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) o10;
                    // Rows whose status is NULL are excluded as well, because NULL != 'delete' is
                    // not true in SQL; results come back in ascending position order.
                    String sql = "SELECT location_id FROM favourite_locations WHERE status != ? ORDER BY position ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // Parameter indexes start at 1; this binds the status value to exclude.
                        statement.bindText(1, "delete");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // location_id is read as a long and narrowed to int, so values beyond
                            // int range wrap.
                            arrayList.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return arrayList;
                    }
                    finally {
                        // Closing in finally releases the statement on a normal return and also
                        // when stepping or reading throws.
                        statement.close();
                    }
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) o10;
                    String sql = "SELECT * FROM favourite_locations WHERE status != ? ORDER BY position ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    ArrayList arrayList;
                    try {
                        statement.bindText(1, "delete");
                        // Column positions are looked up by name once, before the loop, so the
                        // column order of SELECT * does not matter.
                        int idColumn = SQLiteStatementUtil.c(statement, "_id");
                        int locationIdColumn = SQLiteStatementUtil.c(statement, "location_id");
                        int nameColumn = SQLiteStatementUtil.c(statement, "name");
                        int regionColumn = SQLiteStatementUtil.c(statement, "region");
                        int stateColumn = SQLiteStatementUtil.c(statement, "state");
                        int tempMinColumn = SQLiteStatementUtil.c(statement, "temp_min");
                        int tempMaxColumn = SQLiteStatementUtil.c(statement, "temp_max");
                        int tempNowColumn = SQLiteStatementUtil.c(statement, "temp_now");
                        int precisCodeColumn = SQLiteStatementUtil.c(statement, "precis_code");
                        int precisOverlayCodeColumn = SQLiteStatementUtil.c(statement, "precis_overlay_code");
                        int temperatureUnitColumn = SQLiteStatementUtil.c(statement, "temperature_unit");
                        int latitudeColumn = SQLiteStatementUtil.c(statement, "latitude");
                        int longitudeColumn = SQLiteStatementUtil.c(statement, "longitude");
                        int statusColumn = SQLiteStatementUtil.c(statement, "status");
                        int timeZoneColumn = SQLiteStatementUtil.c(statement, "timeZone");
                        int typeIdColumn = SQLiteStatementUtil.c(statement, "typeId");
                        int sentToServerColumn = SQLiteStatementUtil.c(statement, "sent_to_server_yn");
                        int positionColumn = SQLiteStatementUtil.c(statement, "position");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // Every column is null-checked before it is read, so a NULL in the
                            // database becomes a null field rather than 0 or an empty string.
                            Integer id = statement.isNull(idColumn) ? null : Integer.valueOf((int) statement.getLong(idColumn));
                            Integer locationId = statement.isNull(locationIdColumn) ? null : Integer.valueOf((int) statement.getLong(locationIdColumn));
                            String name = statement.isNull(nameColumn) ? null : statement.K0(nameColumn);
                            String region = statement.isNull(regionColumn) ? null : statement.K0(regionColumn);
                            String state = statement.isNull(stateColumn) ? null : statement.K0(stateColumn);
                            Integer tempMin = statement.isNull(tempMinColumn) ? null : Integer.valueOf((int) statement.getLong(tempMinColumn));
                            Integer tempMax = statement.isNull(tempMaxColumn) ? null : Integer.valueOf((int) statement.getLong(tempMaxColumn));
                            // temp_now is read as a double and narrowed to float, which can lose
                            // precision; for example, 21.123456789 becomes about 21.123457.
                            Float tempNow = statement.isNull(tempNowColumn) ? null : Float.valueOf((float) statement.getDouble(tempNowColumn));
                            String precisCode = statement.isNull(precisCodeColumn) ? null : statement.K0(precisCodeColumn);
                            String precisOverlayCode = statement.isNull(precisOverlayCodeColumn) ? null : statement.K0(precisOverlayCodeColumn);
                            String temperatureUnit = statement.isNull(temperatureUnitColumn) ? null : statement.K0(temperatureUnitColumn);
                            Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                            Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                            String status = statement.isNull(statusColumn) ? null : statement.K0(statusColumn);
                            String timeZone = statement.isNull(timeZoneColumn) ? null : statement.K0(timeZoneColumn);
                            Integer typeId = statement.isNull(typeIdColumn) ? null : Integer.valueOf((int) statement.getLong(typeIdColumn));
                            String sentToServer = statement.isNull(sentToServerColumn) ? null : statement.K0(sentToServerColumn);
                            Integer position = statement.isNull(positionColumn) ? null : Integer.valueOf((int) statement.getLong(positionColumn));
                            // The arguments follow the FavouriteLocation constructor order, which
                            // must stay in step with the column variables above.
                            FavouriteLocation favouriteLocation = new FavouriteLocation(id, locationId, name, region, state, tempMin, tempMax, tempNow, precisCode, precisOverlayCode, temperatureUnit, latitude, longitude, status, timeZone, typeId, sentToServer, position);
                            arrayList.add(favouriteLocation);
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) o10;
                    String sql = "SELECT COUNT(*) FROM favourite_locations";
                    SQLiteStatement statement = connection.prepare(sql);
                    int count;
                    try {
                        // If no row comes back, the count falls back to 0.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    }
                    finally {
                        statement.close();
                    }
                    return count;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) o10;
                    String sql = "DELETE FROM favourite_locations";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // A single step runs the DELETE, which has no WHERE clause and so removes
                        // every row whatever its status.
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 22: {
                    Pair pair = (Pair) o10;
                    // The pair passes through only when its second element has a river height;
                    // otherwise an empty Observable is returned and nothing is emitted.
                    return ((RiverStationGraphs) pair.b).getRiverHeight() != null ? Observable.just(pair) : Observable.empty();
                }
                case 23: {
                    return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) o10);
                }
                case 24: {
                    // Ignores the argument and returns the same long constant on every call.
                    return 200L;
                }
                case 25: {
                    long time = ((Point) o10).getX().getTime();
                    // True when the point's x time value is smaller than the one produced from the
                    // current date-time by i().h(); equal values give false.
                    return time < DateUtils.getNowDateTime().i().h().getTime();
                }
                case 26: {
                    return new FragmentNavigator.ClearEntryStateViewModel();
                }
                case 27: {
                    Pair pair = (Pair) o10;
                    // Returns the pair's first element as a String; a first element that is not a
                    // String raises ClassCastException.
                    return (String) pair.a;
                }
                case 28: {
                    FuseEventContext fuseEventContext = (FuseEventContext) o10;
                    KProperty[] delegatedProperties = FuseBaseAdViewInstance.$$delegatedProperties;
                    // Case 28 wraps the event context in a Loading event, while the default branch
                    // wraps it in a Displayed event for any type outside 0 to 28, such as 29 or
                    // -1.
                    return new FuseEvent.Loading(fuseEventContext);
                }
                default: {
                    FuseEventContext fuseEventContext = (FuseEventContext) o10;
                    KProperty[] delegatedProperties = FuseBaseAdViewInstance.$$delegatedProperties;
                    return new FuseEvent.Displayed(fuseEventContext);
                }
            }
        }
        catch (Throwable throwable) {
            // Routing through sneakyThrow keeps the original throwable type instead of wrapping
            // it, although Function1.invoke declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the number-list-to-string-array conversion (case 16); the view model argument is not
     * stored.
     */
    public FavoritesLambdas(FavoritesViewModel viewModel) {
        this.type = 16;
    }

    /**
     * Any value outside 0 to 28 runs the default branch in invoke().
     */
    public FavoritesLambdas(int type) {
        this.type = type;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
