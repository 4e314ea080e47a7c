/*
 * Database work that runs on a SQLite connection the caller supplies and writes the captured
 * favourite location through the DAO's generated adapters. Mode 0 inserts the location, and any
 * other mode updates the existing row.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.FavouriteLocation;
import au.com.alnelin.db.FavouriteLocationsDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavouriteLocationWriter implements Function1 {

    public final int mode;

    public final FavouriteLocationsDao_Impl dao;

    public final FavouriteLocation location;

    public FavouriteLocationWriter(FavouriteLocationsDao_Impl dao, FavouriteLocation location, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.location = location;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        final SQLiteConnection connection = (SQLiteConnection) arg;
        switch (this.mode) {
            case 0:
                this.dao.__insertionAdapterOfFavouriteLocation.insert(connection, this.location);
                break;
            default:
                this.dao.__updateAdapterOfFavouriteLocation.handle(connection, this.location);
                break;
        }
        // Both branches return Unit, so the caller gets no row id or change count back from this
        // block.
        return Unit.INSTANCE;
    }
}
