/*
 * Kotlin Function1 that runs one write of a captured Placemark on the SQLiteConnection it is
 * invoked with, through the adapters of a PlacemarkDao_Impl. Id 0 inserts and returns the result
 * of insertAndReturnId; any other id updates and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.Placemark;
import au.com.alnelin.db.PlacemarkDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacemarkDaoOperation implements Function1 {
    public final int id;
    public final PlacemarkDao_Impl dao;
    public final Placemark placemark;

    public PlacemarkDaoOperation(PlacemarkDao_Impl dao, Placemark placemark, int id) {
        this.id = id;
        this.dao = dao;
        this.placemark = placemark;
    }

    @Override
    public final Object invoke(Object connection) {
        // Both branches cast the argument, so a non-SQLiteConnection argument throws
        // ClassCastException before any write.
        switch(this.id) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) connection;
                return this.dao.get__insertAdapterOfPlacemark().insertAndReturnId(_connection, this.placemark);
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                this.dao.get__updateAdapterOfPlacemark().handle(_connection2, this.placemark);
                return Unit.INSTANCE;
        }
    }
}
