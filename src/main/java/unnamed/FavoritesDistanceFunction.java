package unnamed;

import android.location.Location;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.client.Units;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Serves two stream roles: as a Function it turns the user's Units into a nearby-stations request,
 * and as a Consumer it marks the view state successful.
 */
public final class FavoritesDistanceFunction implements Function, Consumer {
    public final FavoritesViewModel viewModel;

    public FavoritesDistanceFunction(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any emitted value sets Success, whatever its content.
        this.viewModel.getMutableViewState().setValue(ViewStates.Success.INSTANCE);
    }

    @Override
    public final Object apply(Object obj) {
        Units units = (Units) obj;
        // getClass() acts as a null check, so a null Units, location or distance throws
        // NullPointerException here and never reaches the repository.
        units.getClass();
        FavoritesViewModel favoritesViewModel = this.viewModel;
        IRemoteRepository iRemoteRepository = favoritesViewModel.getRemoteRepository();
        LocationProvider locationProvider = favoritesViewModel.getLocationProvider();
        Location location = locationProvider.getLocation();
        location.getClass();
        double latitude = location.getLatitude();
        Location location2 = locationProvider.getLocation();
        location2.getClass();
        double longitude = location2.getLongitude();
        Units.Distance distance = units.getDistance();
        distance.getClass();
        return iRemoteRepository.fetchNearbyStations(latitude, longitude, distance);
    }
}
