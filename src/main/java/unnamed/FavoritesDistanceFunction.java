/*
 * Serves as two RxJava callbacks over one favourites view model. As a Function, it turns the
 * user's Units into a nearby-station request at the current device location. As a Consumer, it
 * marks the view state successful whenever a value arrives. Both read the same view model, so they
 * share its repository, location provider and mutable state.
 */
package unnamed;

import android.location.Location;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.client.Units;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FavoritesDistanceFunction implements Function, Consumer {
    public final FavoritesViewModel viewModel;

    public FavoritesDistanceFunction(FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // The emitted value is ignored: any emission sets the Success singleton.
        this.viewModel.getMutableViewState().setValue(ViewStates.Success.INSTANCE);
    }

    @Override
    public final Object apply(Object value) {
        Units units = (Units) value;
        // The getClass calls act as null checks. A null Units, location or distance throws
        // NullPointerException inside apply, which RxJava delivers to the stream as an error.
        units.getClass();
        IRemoteRepository remoteRepository = this.viewModel.getRemoteRepository();
        LocationProvider locationProvider = this.viewModel.getLocationProvider();
        Location location = locationProvider.getLocation();
        location.getClass();
        double latitude = location.getLatitude();
        Location location2 = locationProvider.getLocation();
        location2.getClass();
        double longitude = location2.getLongitude();
        Units.Distance distance = units.getDistance();
        distance.getClass();
        return remoteRepository.fetchNearbyStations(latitude, longitude, distance);
    }
}
