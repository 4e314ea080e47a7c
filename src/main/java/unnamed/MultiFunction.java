/*
 * Bundles many unrelated one-argument callbacks into one class and picks the body by the integer
 * type fixed at construction. Cases build ad events from a context, format an ad adapter status,
 * turn contacts into notification DTOs, and wrap a single map in a one-element array. Others emit
 * the last used location as an Observable, log errors, filter weather station data into a map
 * keyed by observation id, and notify a list of observers. The rest run three graph_configurations
 * queries, assemble a graph UI model or handle plot ids. Every case casts the argument to the type
 * it expects, so a caller must pair each type value with a matching argument. Any throwable raised
 * inside leaves through rethrow unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.model.DefaultGraphConfiguration;
import au.com.alnelin.common.model.Graph;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational;
import au.com.alnelin.common.model.warningnotification.Contact;
import au.com.alnelin.common.model.warningnotification.ContactDto;
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto;
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto;
import au.com.alnelin.db.GraphConfiguration;
import au.com.alnelin.features.converter.ApparentTemperatureObservationalGraphModelConverter;
import au.com.alnelin.features.converter.CloudObservationalGraphModelConverter;
import au.com.alnelin.features.converter.DeltaTObservationalGraphModelConverter;
import au.com.alnelin.features.converter.DewPointObservationalGraphModelConverter;
import au.com.alnelin.features.converter.HumidityObservationalGraphModelConverter;
import au.com.alnelin.features.converter.PressureObservationalGraphModelConverter;
import au.com.alnelin.features.converter.RainfallForecastGraphModelConverter;
import au.com.alnelin.features.converter.RainfallObservationalGraphModelConverter;
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter;
import au.com.alnelin.features.converter.SwellPeriodGraphModelConverter;
import au.com.alnelin.features.converter.TemperatureGraphModelConverter;
import au.com.alnelin.features.converter.TemperatureObservationalGraphModelConverter;
import au.com.alnelin.features.converter.TidesGraphModelConverter;
import au.com.alnelin.features.converter.UVGraphModelConverter;
import au.com.alnelin.features.converter.WindGraphModelConverter;
import au.com.alnelin.features.converter.WindGustObservationalGraphModelConverter;
import au.com.alnelin.features.converter.WindObservationalGraphModelConverter;
import au.com.alnelin.features.usecase.GraphResult;
import au.com.alnelin.features.usecase.GraphUiModel;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.maps.MapView;
import com.google.maps.android.compose.GoogleMapKt;
import com.jalsalin.mobile.shared.config.models.FuseSize;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance;
import com.alnelin.api.client.Units;
import com.alnelin.api.enums.NotificationTransporterType;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.WeatherStations;
import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Single-argument function that dispatches on {@link #type} to one of several small callbacks.
 */
public final class MultiFunction implements Function1 {
    /**
     * Values 0 to 28 select explicit cases; any other value, including negatives, falls to the
     * default case that handles a DefaultGraphConfiguration.
     */
    public final int type;

    public MultiFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every case, so any throwable, checked or not, passes through rethrow and
        // reaches the caller as the same object, with no wrapper.
        try {
            int i = this.type;
            switch (i) {
                // Cases 0, 1, 2 and 5 to 8 each wrap the received context in a new FuseEvent of a
                // different kind; any argument that is not a FuseEventContext makes the cast throw
                // ClassCastException.
                case 0: {
                    FuseEventContext context = (FuseEventContext) obj;
                    KProperty[] delegatedProperties = FuseBaseAdViewInstance.l;
                    return new FuseEvent.Loaded(context);
                }
                case 1: {
                    FuseEventContext context = (FuseEventContext) obj;
                    int fullScreenValue = FuseFullScreenAdViewInstance.n;
                    return new FuseEvent.AdDismiss(context);
                }
                case 2: {
                    FuseEventContext context = (FuseEventContext) obj;
                    int fullScreenValue = FuseFullScreenAdViewInstance.n;
                    return new FuseEvent.DisplayTimeout(context);
                }
                // Builds one text line per adapter entry; for example, key "adA" with state READY
                // and latency 12 gives "adA => READY (12 ms)". The value is cast to AdapterStatus
                // twice, so a value of another type throws ClassCastException.
                case 3: {
                    Map.Entry it = (Map.Entry) obj;
                    Object key = it.getKey();
                    AdapterStatus.State initializationState = ((AdapterStatus) it.getValue()).getInitializationState();
                    int latency = ((AdapterStatus) it.getValue()).getLatency();
                    return key + " => " + initializationState + " (" + latency + " ms)";
                }
                case 4: {
                    FuseSize receiver = (FuseSize) obj;
                    return receiver.a();
                }
                case 5: {
                    FuseEventContext context = (FuseEventContext) obj;
                    return new FuseEvent.AdImpression(context);
                }
                case 6: {
                    FuseEventContext context = (FuseEventContext) obj;
                    return new FuseEvent.AdOpened(context);
                }
                case 7: {
                    FuseEventContext context = (FuseEventContext) obj;
                    return new FuseEvent.AdClosed(context);
                }
                case 8: {
                    FuseEventContext context = (FuseEventContext) obj;
                    return new FuseEvent.AdClicked(context);
                }
                // Converts venue contacts into notification contact DTOs, keeping array order; an
                // empty array yields an empty list.
                case 9: {
                    Contact[] venueContacts = (Contact[]) obj;
                    ArrayList contactDtos = new ArrayList();
                    NotificationTransporterType notificationTransporterType = NotificationTransporterType.ANDROID;
                    // One transporter DTO is built before the loop and shared by every contact
                    // DTO; Integer.parseInt throws NumberFormatException if the enum's toString
                    // text is not a decimal integer.
                    NotificationTransporterTypeDto notificationTransporterTypeDto = new NotificationTransporterTypeDto(Integer.parseInt(notificationTransporterType.toString()));
                    int length = venueContacts.length;
                    int index = 0;
                    while (index < length) {
                        Contact contact = venueContacts[index];
                        String uid = contact.getUid();
                        // requireNonNull makes a contact with a null uid throw
                        // NullPointerException, which aborts the whole conversion instead of
                        // skipping that contact.
                        contactDtos.add(new NotificationContactsDto(new ContactDto(Objects.requireNonNull(uid)), notificationTransporterTypeDto));
                        index++;
                    }
                    return contactDtos;
                }
                // Cases 10, 11, 13, 14, 15 and 16 are identical: each wraps the single map in a
                // new one-element array, and a non-map argument throws ClassCastException.
                case 10:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 11:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 12: {
                    AlneLinApplication application = AlneLinApplication.INSTANCE;
                    // The argument is ignored. The location provider is read twice, once for the
                    // null check and once for the clone, so the Observable emits a clone of the
                    // last used location rather than the stored object itself.
                    if (AlneLinApplication.Companion.getInstance().getLocationProvider().lastUsedLocation != null) {
                        return Observable.just(Location.clone(AlneLinApplication.Companion.getInstance().getLocationProvider().lastUsedLocation));
                    }
                    // With no stored location, subscribers receive an Error whose cause is a
                    // Throwable carrying the message, instead of an item.
                    return Observable.error(new Error(new Throwable("No location found")));
                }
                case 13:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 14:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 15:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 16:
                    return new com.alnelin.api.models.maps.Map[]{(com.alnelin.api.models.maps.Map) obj};
                case 17: {
                    Throwable error = (Throwable) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.n("GetWarningNotificationsUseCase");
                    // Cases 17 and 18 differ only in the method name in the text; the error enters
                    // the message by string concatenation, that is, through its toString.
                    forest.c("getRemoteNotifications() " + error);
                    // Returns Unit so the callback ends normally after logging, and the error does
                    // not propagate further from here.
                    return Unit.INSTANCE;
                }
                case 18: {
                    Throwable error = (Throwable) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.n("GetWarningNotificationsUseCase");
                    forest.c("checkRemoteAccountAndNotification() " + error);
                    return Unit.INSTANCE;
                }
                // Ignores its argument and returns Unit.
                case 19:
                    return Unit.INSTANCE;
                // Builds a map from observation-type id to that type's station data for the given
                // WeatherStations.
                case 20: {
                    WeatherStations stations = (WeatherStations) obj;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Each list is added only when non-empty. LinkedHashMap keeps insertion order,
                    // which follows the checks from pressure to wind gust. If a getter throws
                    // midway, the entries added before the failure stay, the error is only logged,
                    // and the partial map is still returned.
                    try {
                        if (!stations.getPressure().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.PRESSURE.getId(), stations.getPressure());
                        }
                        if (!stations.getRainfall().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.RAIN_LAST_HOUR.getId(), stations.getRainfall());
                        }
                        if (!stations.getTemperature().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.TEMPERATURE.getId(), stations.getTemperature());
                        }
                        if (!stations.getWind().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.WIND.getId(), stations.getWind());
                        }
                        if (!stations.getHumidity().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.HUMIDITY.getId(), stations.getHumidity());
                        }
                        if (!stations.getDewpoint().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.DEWPOINT.getId(), stations.getDewpoint());
                        }
                        if (!stations.getApparentTemperature().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.APPARENT_TEMPERATURE.getId(), stations.getApparentTemperature());
                        }
                        if (!stations.getCloud().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.CLOUD_COVER.getId(), stations.getCloud());
                        }
                        if (!stations.getDeltaT().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.DELTA_T.getId(), stations.getDeltaT());
                        }
                        if (!stations.getWindGust().isEmpty()) {
                            linkedHashMap.put(WeatherTypeObservational.WIND_GUST.getId(), stations.getWindGust());
                        }
                    } catch (Exception e) {
                        Timber.Forest forest = Timber.Forest;
                        forest.c("WeatherStations map failed with " + e);
                    }
                    return MapsKt.m(linkedHashMap);
                }
                case 21:
                    // The observer loop runs inside a synchronized block, and size is read once
                    // before iterating, so the loop relies on the list not changing while it runs.
                    synchronized (SnapshotKt.c) {
                        List observers = SnapshotKt.i;
                        int size = observers.size();
                        // Observers are called in list order with the same argument; an exception
                        // from one stops the rest and reaches the caller through rethrow.
                        for (int index = 0; index < size; index++) {
                            ((Function1) observers.get(index)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 22:
                    return GoogleMapKt.b((MapView) obj);
                case 23:
                    return GoogleMapKt.e((MapView) obj);
                case 24: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Reads every graph_configurations row, ordered by position from smallest up,
                    // into a list of GraphConfiguration in that order; an empty table gives an
                    // empty list.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM graph_configurations ORDER BY position ASC");
                    try {
                        // Column indexes are looked up by name once, before stepping, so each row
                        // is then read by index.
                        int _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "_id");
                        int _columnIndexOfLocationId = SQLiteStatementUtil.c(_stmt, "location_id");
                        int _columnIndexOfLocationName = SQLiteStatementUtil.c(_stmt, "location_name");
                        int _columnIndexOfTitle = SQLiteStatementUtil.c(_stmt, "title");
                        int _columnIndexOfPlotIds = SQLiteStatementUtil.c(_stmt, "plot_ids");
                        int _columnIndexOfPlotNames = SQLiteStatementUtil.c(_stmt, "plot_name");
                        int _columnIndexOfPosition = SQLiteStatementUtil.c(_stmt, "position");
                        int _columnIndexOfScreenName = SQLiteStatementUtil.c(_stmt, "screen_name");
                        List list = new ArrayList();
                        while (_stmt.step()) {
                            // Integer columns are read as long and narrowed with an int cast, so
                            // values outside the int range wrap around; a SQL NULL becomes null,
                            // not 0.
                            Integer id = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                            Integer locationId = _stmt.isNull(_columnIndexOfLocationId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLocationId));
                            String locationName = _stmt.isNull(_columnIndexOfLocationName) ? null : _stmt.K0(_columnIndexOfLocationName);
                            // title, plot_ids and plot_name are read with no isNull check, so they
                            // are treated as always present, unlike location_name, position and
                            // screen_name.
                            String title = _stmt.K0(_columnIndexOfTitle);
                            String plotIds = _stmt.K0(_columnIndexOfPlotIds);
                            String plotName = _stmt.K0(_columnIndexOfPlotNames);
                            Integer position = _stmt.isNull(_columnIndexOfPosition) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPosition));
                            list.add(new GraphConfiguration(id, locationId, locationName, title, plotIds, plotName, position, _stmt.isNull(_columnIndexOfScreenName) ? null : _stmt.K0(_columnIndexOfScreenName)));
                        }
                        return list;
                    } finally {
                        _stmt.close();
                    }
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Deletes every row in one step; the result is Unit whatever number of rows
                    // was removed, including none.
                    SQLiteStatement statement = connection.prepare("DELETE FROM graph_configurations");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM graph_configurations");
                    try {
                        int count = 0;
                        // COUNT(*) yields one row, so count is 0 only when the table is empty or
                        // no row comes back.
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        }
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    // Converts each forecast graph and each observational graph with its own
                    // converter. The results are packed, with the sunrise and sunset forecast, the
                    // station data and the observation issue time, into one GraphUiModel. The
                    // constructor arguments must stay in the order GraphUiModel declares.
                    GraphResult graphResult = (GraphResult) obj;
                    Weather weather = graphResult.weatherData;
                    Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> sunrisesunsetForecast = weather.getForecasts().getSunrisesunsetForecast();
                    Graph rainfallForecastGraph = RainfallForecastGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getRainfallprobabilityForecastGraph());
                    Graph swellHeightGraph = SwellHeightGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getSwellHeightForecastGraph());
                    Graph swellPeriodGraph = SwellPeriodGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getSwellPeriodForecastGraph());
                    Graph temperatureGraph = TemperatureGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getTemperatureForecastGraph());
                    Graph tidesGraph = TidesGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getTidesForecastGraph());
                    Graph uvGraph = UVGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getUvForecastGraph());
                    Graph windGraph = WindGraphModelConverter.INSTANCE.toGraph(weather.getForecastGraphs().getWindForecastGraph());
                    Graph dewPointObservationalGraph = DewPointObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getDewPointObservationalGraph());
                    Graph pressureObservationalGraph = PressureObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getPressureObservationalGraph());
                    Graph rainfallObservationalGraph = RainfallObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getRainfallObservationalGraph());
                    Graph temperatureObservationalGraph = TemperatureObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getTemperatureObservationalGraph());
                    Graph windObservationalGraph = WindObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getWindObservationalGraph());
                    Graph apparentTemperatureObservationalGraph = ApparentTemperatureObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getApparentTemperatureObservationalGraph());
                    Graph cloudObservationalGraph = CloudObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getCloudObservationalGraph());
                    Graph deltaTObservationalGraph = DeltaTObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getDeltaTObservationalGraph());
                    Graph windGustObservationalGraph = WindGustObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getWindGustObservationalGraph());
                    Graph humidityObservationalGraph = HumidityObservationalGraphModelConverter.INSTANCE.toGraph(weather.getObservationalGraphs().getHumidityObservationalGraph());
                    WeatherStations weatherStations = graphResult.weatherStations;
                    String issueDateTime = weather.getObservational().getIssueDateTime();
                    Units units = graphResult.units;
                    String distanceUnit;
                    Units.Distance distance;
                    // The distance unit is null when units are missing or have no distance;
                    // otherwise it is that distance's value string.
                    if (units != null && (distance = units.getDistance()) != null) {
                        distanceUnit = distance.value;
                    } else {
                        distanceUnit = null;
                    }
                    return new GraphUiModel(sunrisesunsetForecast, rainfallForecastGraph, swellHeightGraph, swellPeriodGraph, temperatureGraph, tidesGraph, uvGraph, windGraph, dewPointObservationalGraph, pressureObservationalGraph, rainfallObservationalGraph, temperatureObservationalGraph, windObservationalGraph, apparentTemperatureObservationalGraph, cloudObservationalGraph, deltaTObservationalGraph, windGustObservationalGraph, humidityObservationalGraph, weatherStations, issueDateTime, distanceUnit);
                }
                case 28:
                    // Extracts the weather object from a WeatherResult.
                    return ((WeatherResult) obj).getWeather();
                default: {
                    DefaultGraphConfiguration configuration = (DefaultGraphConfiguration) obj;
                    // Emits, as a single-item Observable, the result of StringsKt.L applied to the
                    // plot ids with a one-element delimiter array holding "|" and the further
                    // arguments 0 and 6.
                    return Observable.just(StringsKt.L(configuration.getGraphPlotIds(), new String[]{"|"}, 0, 6));
                }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw is never reached; it only lets the catch block
            // end without a return value.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and performs no check, so the original throwable is
        // thrown as is, whatever its type.
        throw (T) thrown;
    }
}
