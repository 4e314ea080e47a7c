/*
 * Opens a SQLite connection to the captured file name through Room's driver wrapper when invoked,
 * in one of two modes chosen at construction. Each invoke opens a new connection and hands it to
 * the caller.
 */
package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class DatabaseConnectionFactory implements Function0 {

    public final int mode;
    public final BaseRoomConnectionManager.DriverWrapper driverWrapper;
    public final String fileName;

    public DatabaseConnectionFactory(BaseRoomConnectionManager.DriverWrapper driverWrapper, String str, int i) {
        this.mode = i;
        this.driverWrapper = driverWrapper;
        this.fileName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseRoomConnectionManager.DriverWrapper driverWrapper = this.driverWrapper;
        String str = this.fileName;
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = driverWrapper.open(str);
                SQLite.a(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return driverWrapper.open(str);
        }
    }
}
