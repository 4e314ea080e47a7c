/*
 * Routes the favourites screen's Rx callbacks through one Function1, with kind choosing the
 * branch. Error branches set a Failed view state, subscribe hooks set loading, and completion
 * branches reload or refresh favourites. Stream steps return Observables from the database or
 * remote repository. The mapping branches share one pattern: they read the favourite ids once,
 * clone each API location into the app's Location model, and flag the clone as favourite when its
 * id is in that list. Every branch acts on the view model given at construction.
 */
package unnamed;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.customweatheralert.ui.widgets.CommonKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.au.alnelin.enums.ViewType;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.ClosestLocations;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.WeatherSummary;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class FavoritesCallbacks implements Function1 {
    public final int kind;
    public final FavoritesViewModel viewModel;

    /**
     * This constructor always sets kind 17, so invoke runs the sync-then-load branch whatever the
     * argument.
     */
    public FavoritesCallbacks(ArrayList arrayList, FavoritesViewModel favoritesViewModel) {
        this.kind = 17;
        this.viewModel = favoritesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A single loop index serves the while loops; only one branch runs per call, so it always
        // starts at 0.
        int i = 0;
        ViewStates.Loading loading = ViewStates.Loading.loading;
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        FavoritesViewModel favoritesViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // Unboxing throws NullPointerException for a null Boolean; otherwise the value
                // picks the refreshLocations argument.
                if (((Boolean) obj).booleanValue()) {
                    favoritesViewModel.refreshLocations(true);
                } else {
                    favoritesViewModel.refreshLocations(false);
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                th.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th));
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // The Boolean is ignored; favourites are always reloaded with false.
                favoritesViewModel.loadFavourites(false);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th2));
                return unit;
            case 4:
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th3));
                return unit;
            // After the list arrives (only null-checked), the stream switches to the subscriptions
            // Observable through FavoritesLambdas kind 15 in RxFunctionAdapter kind 6.
            case 5:
                ((List) obj).getClass();
                Observable observableObserveSubscriptions = favoritesViewModel.databaseRepository.observeSubscriptions();
                FavoritesLambdas favoritesLambdas = new FavoritesLambdas(15);
                return observableObserveSubscriptions.flatMap(new RxFunctionAdapter(favoritesLambdas, 6));
            // Builds a Triple of general, tide and swell lists, in that order. For favourite ids
            // [12, 40] and general ids 12 and 7, the first list holds a clone of 12 flagged true
            // and a clone of 7 flagged false.
            case 6:
                ClosestLocations closestLocations = (ClosestLocations) obj;
                closestLocations.getClass();
                ArrayList arrayListI = favoritesViewModel.getFavouriteIds();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                Location[] general = closestLocations.getGeneral();
                // getClass throws NullPointerException if an array is null, before that group is
                // mapped.
                general.getClass();
                for (Location location : general) {
                    au.com.alnelin.common.model.Location locationClone = au.com.alnelin.common.model.Location.clone(location);
                    // The id is boxed as a Long because contains compares with equals, and an
                    // Integer would never equal a Long.
                    locationClone.setFavourite(arrayListI.contains(Long.valueOf(location.getId())));
                    arrayList.add(locationClone);
                }
                Location[] tides = closestLocations.getTides();
                tides.getClass();
                for (Location location2 : tides) {
                    au.com.alnelin.common.model.Location locationClone2 = au.com.alnelin.common.model.Location.clone(location2);
                    locationClone2.setFavourite(arrayListI.contains(Long.valueOf(location2.getId())));
                    arrayList2.add(locationClone2);
                }
                Location[] swell = closestLocations.getSwell();
                swell.getClass();
                int length = swell.length;
                while (i < length) {
                    Location location3 = swell[i];
                    au.com.alnelin.common.model.Location locationClone3 = au.com.alnelin.common.model.Location.clone(location3);
                    locationClone3.setFavourite(arrayListI.contains(Long.valueOf(location3.getId())));
                    arrayList3.add(locationClone3);
                    i++;
                }
                return new Triple(arrayList, arrayList2, arrayList3);
            case 7:
                Throwable th4 = (Throwable) obj;
                th4.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th4));
                return unit;
            // Stores each WeatherSummary from the array cast from pair.b, using the Units cast
            // from pair.a; an empty array stores nothing.
            case 8:
                Pair pair = (Pair) obj;
                pair.getClass();
                Object obj2 = pair.b;
                obj2.getClass();
                WeatherSummary[] weatherSummaryArr = (WeatherSummary[]) obj2;
                int length2 = weatherSummaryArr.length;
                while (i < length2) {
                    WeatherSummary weatherSummary = weatherSummaryArr[i];
                    IDatabaseRepository iDatabaseRepository = favoritesViewModel.databaseRepository;
                    Object obj3 = pair.a;
                    obj3.getClass();
                    iDatabaseRepository.storeWeatherSummary(weatherSummary, (Units) obj3);
                    i++;
                }
                return unit;
            case 9:
                ((Unit) obj).getClass();
                // Switches the stream to the database's favourite locations.
                return favoritesViewModel.databaseRepository.observeFavouriteLocations();
            case 10:
                List list = (List) obj;
                list.getClass();
                // Joins the received list with the subscriptions stream through
                // FavoritesLocationMapper in RxFunctionAdapter kind 5.
                return favoritesViewModel.databaseRepository.observeSubscriptions().flatMap(new RxFunctionAdapter(new FavoritesLocationMapper(favoritesViewModel, list), 5));
            case 11:
                Disposable disposable = (Disposable) obj;
                // Besides showing loading, the hook turns follow-me off both in preferences under
                // "follow_me" and in the in-memory field, before the work runs.
                favoritesViewModel.viewState.setValue(loading);
                favoritesViewModel.preferences.putBoolean("follow_me", false);
                favoritesViewModel.followMeEnabled = false;
                return unit;
            case 12:
                Unit unit2 = (Unit) obj;
                favoritesViewModel.viewState.setValue(ViewStates.Success.success);
                // operationFinished is set to TRUE after the Success state.
                favoritesViewModel.operationFinished.setValue(Boolean.TRUE);
                return unit;
            case 13:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                AccountWrapper accountWrapper = (AccountWrapper) pair2.a;
                String[] strArr = (String[]) pair2.b;
                // The remote fetch runs only when the account has a uid; otherwise a placeholder
                // Object is emitted so the chain still continues without a remote call.
                Observable observableK = accountWrapper.getUid() != null ? favoritesViewModel.remoteRepository.fetchByIds(accountWrapper.getUid(), strArr).toObservable() : Observable.just(new Object());
                return observableK;
            case 14:
                Disposable disposable2 = (Disposable) obj;
                favoritesViewModel.viewState.setValue(loading);
                return unit;
            case 15:
                Throwable th5 = (Throwable) obj;
                th5.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th5));
                return unit;
            case 16:
                Disposable disposable3 = (Disposable) obj;
                favoritesViewModel.viewState.setValue(loading);
                return unit;
            case 17:
                // Sync is called before the reload of favourites.
                favoritesViewModel.syncFavourites();
                favoritesViewModel.loadFavourites(false);
                return unit;
            case 18:
                Throwable th6 = (Throwable) obj;
                th6.getClass();
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(th6));
                return unit;
            case 19:
                List list2 = (List) obj;
                // The list is ignored; its arrival only triggers a reload.
                favoritesViewModel.loadFavourites(false);
                return unit;
            case 20:
                Throwable th7 = (Throwable) obj;
                Timber.Forest forest = Timber.Forest;
                // The throwable is logged at debug level before requireNonNull runs, so a null is
                // logged before the throw.
                forest.d(th7);
                favoritesViewModel.viewState.setValue(new ViewStates.Failed(Objects.requireNonNull(th7)));
                return unit;
            // Maps the array to a list sized to the array's length. Each clone is flagged as
            // favourite, and swell and tide support follow from whether its type id is in
            // CommonKt's swell or tide type id array.
            case 21:
                Location[] locationArr = (Location[]) obj;
                locationArr.getClass();
                ArrayList arrayListI2 = favoritesViewModel.getFavouriteIds();
                ArrayList arrayList4 = new ArrayList(locationArr.length);
                int length3 = locationArr.length;
                while (i < length3) {
                    Location location4 = locationArr[i];
                    au.com.alnelin.common.model.Location locationClone4 = au.com.alnelin.common.model.Location.clone(location4);
                    locationClone4.setFavourite(arrayListI2.contains(Long.valueOf(location4.getId())));
                    Integer typeId = location4.getTypeId();
                    locationClone4.setSwellSupported(ArraysKt.contains(CommonKt.swellTypeIds, typeId));
                    Integer typeId2 = location4.getTypeId();
                    locationClone4.setTidesSupported(ArraysKt.contains(CommonKt.tideTypeIds, typeId2));
                    arrayList4.add(locationClone4);
                    i++;
                }
                return arrayList4;
            default:
                au.com.alnelin.common.model.Location location5 = (au.com.alnelin.common.model.Location) obj;
                location5.getClass();
                // Opens the location in the main view with the flag set to true.
                favoritesViewModel.openLocation(location5, ViewType.MAIN_VIEW, true);
                return unit;
        }
    }

    public FavoritesCallbacks(FavoritesViewModel favoritesViewModel, int i) {
        this.kind = i;
        this.viewModel = favoritesViewModel;
    }
}
