/*
 * Adapts a FavoritesViewModel and one Location to a one-argument callback whose behaviour depends
 * on id. With id 0 the argument must be a Marker; it is null-checked, then the location is opened
 * in ViewType.MAIN_VIEW with the flag true and Unit is returned. Any other id expects Unit and
 * returns the result of viewModel.repository.updateLocation for that location.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.au.alnelin.enums.ViewType;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesMarkerHandler implements Function1 {
    public final int id;
    public final Location location;
    public final FavoritesViewModel viewModel;

    public FavoritesMarkerHandler(FavoritesViewModel viewModel, Location location, int i) {
        this.id = i;
        this.viewModel = viewModel;
        this.location = location;
    }

    public final Object invoke(Object obj) {
        int i = this.id;
        Location location = this.location;
        FavoritesViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                ((Marker) obj).getClass();
                viewModel.openLocation(location, ViewType.MAIN_VIEW, true);
                return Unit.INSTANCE;
            default:
                ((Unit) obj).getClass();
                return viewModel.repository.updateLocation(location);
        }
    }
}
