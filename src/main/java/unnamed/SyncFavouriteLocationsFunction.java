/*
 * Steps of a favourite-location and measurement sync, each run by invoke according to kind and
 * each returning an RxJava Observable for chaining. Kind 0 stores the server's measurement units
 * locally and marks them synced. Kind 1 replaces the local favourites with the server's locations
 * and emits their ids. Any other kind takes a pair of an id array, like the one kind 1 emits, and
 * units, then fetches weather summaries for those ids from the remote repository. All kinds share
 * the use case's repositories, and the first two also share its preference service.
 */
package unnamed;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.usecase.SyncFavouriteLocationAndMeasurementsUseCase;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.WeatherSummary;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SyncFavouriteLocationsFunction implements Function1 {
    public final int kind;
    public final SyncFavouriteLocationAndMeasurementsUseCase useCase;

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                Units units = (Units) argument;
                // Each getClass is a null check: a null Units or a null unit value throws
                // NullPointerException and stops the remaining saves.
                units.getClass();
                IDatabaseRepository databaseRepository = useCase.databaseRepository;
                String value = units.getDistance().value;
                value.getClass();
                // Each of the seven units is saved under its own fixed short key, which anything
                // reading these settings must use as well.
                databaseRepository.saveMeasurementUnit("d", value);
                String value2 = units.getTemperature().value;
                value2.getClass();
                databaseRepository.saveMeasurementUnit("t", value2);
                String value3 = units.getAmount().value;
                value3.getClass();
                databaseRepository.saveMeasurementUnit("rpm", value3);
                String value4 = units.getSpeed().value;
                value4.getClass();
                databaseRepository.saveMeasurementUnit("lws", value4);
                String value5 = units.getSwellHeight().value;
                value5.getClass();
                databaseRepository.saveMeasurementUnit("sh", value5);
                String value6 = units.getTideHeight().value;
                value6.getClass();
                databaseRepository.saveMeasurementUnit("th", value6);
                String value7 = units.getAtmosphericPressure().value;
                value7.getClass();
                databaseRepository.saveMeasurementUnit("apm", value7);
                // The synced flag is set only after all seven saves finish without throwing, and
                // the same Units object is then emitted unchanged.
                useCase.preferenceService.putBoolean("is_measurement_sync_with_server", true);
                return Observable.just(units);
            }
            case 1: {
                Location[] locations = (Location[]) argument;
                locations.getClass();
                PreferenceService preferenceService = useCase.preferenceService;
                IDatabaseRepository databaseRepository = useCase.databaseRepository;
                // This flag is set before any database work, even for an empty array, so a failure
                // while saving still leaves it true.
                preferenceService.putBoolean("is_favourite_location_synced_with_server", true);
                Observable observable;
                // An empty server list emits an empty id array and leaves stored favourites
                // untouched, because clearing happens only in the other branch.
                if (locations.length == 0) {
                    observable = Observable.just(new Integer[0]);
                } else {
                    ArrayList list = new ArrayList<>();
                    // Existing favourites are cleared once before adding, so the table ends up
                    // holding this response's locations.
                    databaseRepository.clearFavouriteLocations();
                    for (Location location : locations) {
                        // Ids are collected in server order; locations with ids 3 and 7 give the
                        // emitted array [3, 7].
                        list.add(Integer.valueOf(location.getId()));
                        // Each API location is converted through the local model's clone before it
                        // is stored.
                        au.com.alnelin.common.model.Location localLocation = au.com.alnelin.common.model.Location.clone(location);
                        localLocation.getClass();
                        databaseRepository.addFavouriteLocation(localLocation);
                    }
                    observable = Observable.just(list.toArray(new Integer[0]));
                }
                return observable;
            }
            default: {
                Pair<Integer[], Units> pair = (Pair<Integer[], Units>) argument;
                pair.getClass();
                Integer[] ids = pair.getFirst();
                ids.getClass();
                Units units = pair.getSecond();
                units.getClass();
                Observable observable;
                // No ids means no remote call; an empty summary array is emitted instead.
                if (ids.length == 0) {
                    observable = Observable.just(new WeatherSummary[0]);
                } else {
                    IRemoteRepository remoteRepository = useCase.remoteRepository;
                    int length = ids.length;
                    int[] idArray = new int[length];
                    for (int i = 0; i < length; i++) {
                        // Unboxing each Integer builds the int array the repository takes; a null
                        // element throws NullPointerException here.
                        idArray[i] = ids[i];
                    }
                    // The repository result is converted with toObservable so this branch returns
                    // an Observable like the others.
                    observable = remoteRepository.fetchByIdList(idArray, units).toObservable();
                }
                return observable;
            }
        }
    }

    public SyncFavouriteLocationsFunction(SyncFavouriteLocationAndMeasurementsUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }
}
