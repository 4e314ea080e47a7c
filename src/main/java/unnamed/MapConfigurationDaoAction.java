package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.MapConfiguration;
import au.com.alnelin.db.MapConfigurationDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one write on the given SQLiteConnection. kind 0 goes through updateAdapter and returns
 * Unit; any other kind goes through insertionAdapter and returns that adapter's result.
 */
public final class MapConfigurationDaoAction implements Function1 {
    public final int kind;
    public final MapConfiguration configuration;
    public final MapConfigurationDao_Impl dao;

    public MapConfigurationDaoAction(MapConfigurationDao_Impl mapConfigurationDao_Impl, MapConfiguration mapConfiguration, int i) {
        this.kind = i;
        this.dao = mapConfigurationDao_Impl;
        this.configuration = mapConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        int i = this.kind;
        MapConfiguration mapConfiguration = this.configuration;
        MapConfigurationDao_Impl mapConfigurationDao_Impl = this.dao;
        switch (i) {
            case 0:
                mapConfigurationDao_Impl.__updateAdapterOfMapConfiguration.handle(connection, mapConfiguration);
                return Unit.INSTANCE;
            default:
                return mapConfigurationDao_Impl.__insertAdapterOfMapConfiguration.insertAndReturnId(connection, mapConfiguration);
        }
    }
}
