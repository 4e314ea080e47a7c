package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.FavouriteLocation;
import au.com.alnelin.db.FavouriteLocationsDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on a database connection supplied by the caller. Mode 0 inserts the location and any other
 * mode updates it.
 */
public final class FavouriteLocationWriter implements Function1 {

    public final int mode;

    public final FavouriteLocationsDao_Impl dao;

    public final FavouriteLocation location;

    public FavouriteLocationWriter(FavouriteLocationsDao_Impl favouriteLocationsDao_Impl, FavouriteLocation favouriteLocation, int i) {
        this.mode = i;
        this.dao = favouriteLocationsDao_Impl;
        this.location = favouriteLocation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        final FavouriteLocationsDao_Impl dao;
        int i = this.mode;
        FavouriteLocation favouriteLocation = this.location;
        dao = this.dao;
        // The argument must be an SQLiteConnection, or the cast throws.
        final SQLiteConnection connection = (SQLiteConnection) arg;
        switch (i) {
            case 0:
                dao.__insertionAdapterOfFavouriteLocation.insert(connection, favouriteLocation);
                break;
            default:
                dao.__updateAdapterOfFavouriteLocation.handle(connection, favouriteLocation);
                break;
        }
        // Returns Unit in both modes, so any result from the adapters is dropped.
        return Unit.INSTANCE;
    }
}
