/*
 * Wraps one GraphConfigurationDao_Impl write, run on a SQLiteConnection supplied at call time, as
 * a Function1. The type picks insert, combined insert, update or the handleMultiple routine, and
 * each of them is applied to the same stored configuration.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import au.com.alnelin.db.GraphConfiguration;
import au.com.alnelin.db.GraphConfigurationDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphConfigurationDaoAction implements Function1 {
    public final int type;
    public final GraphConfigurationDao_Impl dao;
    public final GraphConfiguration configuration;

    @Override
    public final Object invoke(Object t2) {
        Unit unit = Unit.INSTANCE;
        GraphConfiguration configuration = this.configuration;
        GraphConfigurationDao_Impl dao = this.dao;
        // The argument must be the connection to run on; it is not closed here.
        SQLiteConnection it = (SQLiteConnection) t2;
        switch (this.type) {
            case 0: {
                dao.insertAdapter.c(it, configuration);
                return unit;
            }
            case 1: {
                GraphConfigurationDao_Impl.insertCombinedConfigVw$lambda$12(dao, configuration, it);
                return unit;
            }
            case 2: {
                // Only the update branch returns the adapter's result rather than Unit, so callers
                // of type 2 get back whatever e() reports.
                return dao.updateAdapter.e(it, configuration);
            }
            // Any type other than 0, 1 or 2 runs handleMultiple.
            default: {
                GraphConfigurationDao_Impl.handleMultiple$lambda$15(dao, configuration, it);
                return unit;
            }
        }
    }

    public GraphConfigurationDaoAction(GraphConfigurationDao_Impl graphConfigurationDao_Impl, GraphConfiguration graphConfiguration, int n10) {
        this.type = n10;
        this.dao = graphConfigurationDao_Impl;
        this.configuration = graphConfiguration;
    }
}
