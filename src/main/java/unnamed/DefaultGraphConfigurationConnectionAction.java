/*
 * Runs one write against a SQLite connection for a stored graph configuration, chosen by index.
 * Index 0 hands it to insertAdapter.c, index 1 to the DAO's static saveConfiguration, and any
 * other value to updateAdapter.e. Only that last branch returns the callee's result; the first two
 * return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.DefaultGraphConfiguration;
import au.com.alnelin.db.DefaultGraphConfigurationDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultGraphConfigurationConnectionAction implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ DefaultGraphConfigurationDao_Impl dao;
    public final /* synthetic */ DefaultGraphConfiguration configuration;

    public /* synthetic */ DefaultGraphConfigurationConnectionAction(DefaultGraphConfigurationDao_Impl defaultGraphConfigurationDao_Impl, DefaultGraphConfiguration defaultGraphConfiguration, int i) {
        this.index = i;
        this.dao = defaultGraphConfigurationDao_Impl;
        this.configuration = defaultGraphConfiguration;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        DefaultGraphConfiguration defaultGraphConfiguration = this.configuration;
        DefaultGraphConfigurationDao_Impl defaultGraphConfigurationDao_Impl = this.dao;
        // The caller supplies the connection, and this cast throws ClassCastException for any
        // other argument type.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                defaultGraphConfigurationDao_Impl.insertAdapter.c(sQLiteConnection, defaultGraphConfiguration);
                return unit;
            case 1:
                // The DAO instance is passed in as the first argument because saveConfiguration is
                // static.
                DefaultGraphConfigurationDao_Impl.saveConfiguration(defaultGraphConfigurationDao_Impl, defaultGraphConfiguration, sQLiteConnection);
                return unit;
            default:
                return defaultGraphConfigurationDao_Impl.updateAdapter.e(sQLiteConnection, defaultGraphConfiguration);
        }
    }
}
