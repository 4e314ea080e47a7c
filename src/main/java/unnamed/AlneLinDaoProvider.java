/*
 * Lazily builds one database access object for the given database, picking the type by an index
 * fixed at construction. Each call to invoke constructs and returns a new object, so a caller that
 * wants one shared instance has to keep the first result itself.
 */
package unnamed;

import au.com.alnelin.db.AccountsDao_Impl;
import au.com.alnelin.db.CustomInAppMessageDao_Impl;
import au.com.alnelin.db.DefaultGraphConfigurationDao_Impl;
import au.com.alnelin.db.DeviceDao_Impl;
import au.com.alnelin.db.FavouriteLocationsDao_Impl;
import au.com.alnelin.db.GraphConfigurationDao_Impl;
import au.com.alnelin.db.MapConfigurationDao_Impl;
import au.com.alnelin.db.MeasurementPrefsDao_Impl;
import au.com.alnelin.db.NotificationsDao_Impl;
import au.com.alnelin.db.PlacemarkDao_Impl;
import au.com.alnelin.db.PushNotificationsDao_Impl;
import au.com.alnelin.db.RecentLocationsDao_Impl;
import au.com.alnelin.db.AlneLinDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class AlneLinDaoProvider implements Function0 {
    /**
     * Indexes 0 to 10 select a specific implementation. Any other value, including negatives and
     * 11 or higher, falls through to the push-notifications implementation.
     */
    public final int daoIndex;
    public final AlneLinDatabase_Impl database;

    public AlneLinDaoProvider(AlneLinDatabase_Impl database, int daoIndex) {
        this.daoIndex = daoIndex;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the same captured database, so all the objects one provider creates
        // are bound to a single database.
        switch (this.daoIndex) {
            case 0:
                return new FavouriteLocationsDao_Impl(this.database);
            case 1:
                return new GraphConfigurationDao_Impl(this.database);
            case 2:
                return new MapConfigurationDao_Impl(this.database);
            case 3:
                return new DefaultGraphConfigurationDao_Impl(this.database);
            case 4:
                return new CustomInAppMessageDao_Impl(this.database);
            case 5:
                return new RecentLocationsDao_Impl(this.database);
            case 6:
                return new MeasurementPrefsDao_Impl(this.database);
            case 7:
                return new AccountsDao_Impl(this.database);
            case 8:
                return new DeviceDao_Impl(this.database);
            case 9:
                return new NotificationsDao_Impl(this.database);
            case 10:
                return new PlacemarkDao_Impl(this.database);
            default:
                return new PushNotificationsDao_Impl(this.database);
        }
    }
}
