/*
 * Runs one map configuration write on a given SQLite connection as a one-argument function, using
 * the DAO's generated adapters. Kind 0 updates the stored configuration and returns Unit; any
 * other kind inserts it and returns the new row id from insertAndReturnId.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.MapConfiguration;
import au.com.alnelin.db.MapConfigurationDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapConfigurationDaoAction implements Function1 {
    public final int kind;
    public final MapConfiguration configuration;
    public final MapConfigurationDao_Impl dao;

    public MapConfigurationDaoAction(MapConfigurationDao_Impl dao, MapConfiguration configuration, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a SQLiteConnection, otherwise this cast throws.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (this.kind) {
            case 0:
                this.dao.__updateAdapterOfMapConfiguration.handle(connection, this.configuration);
                return Unit.INSTANCE;
            default:
                return this.dao.__insertAdapterOfMapConfiguration.insertAndReturnId(connection, this.configuration);
        }
    }
}
