package unnamed;

import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.AlneLinDatabase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Writes one map configuration to the database inside an RxJava Single. Variant 0 saves it through
 * DatabaseHelper, and any other value updates the existing row.
 */
public final class MapConfigurationSubscriber implements SingleOnSubscribe {
    public final int variant;
    public DatabaseHelper helper;
    public final MapConfiguration configuration;

    public MapConfigurationSubscriber(DatabaseHelper databaseHelper, MapConfiguration mapConfiguration, int i) {
        this.variant = i;
        this.configuration = mapConfiguration;
        this.helper = databaseHelper;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        int i = this.variant;
        MapConfiguration mapConfiguration = this.configuration;
        switch (i) {
            case 0:
                try {
                    this.helper.insertMapConfiguration(mapConfiguration);
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    return;
                }
            default:
                try {
                    // The database entity is built field by field from the model, including
                    // get_id.
                    au.com.alnelin.db.MapConfiguration mapConfiguration2 = new au.com.alnelin.db.MapConfiguration(mapConfiguration.get_id(), mapConfiguration.getLocationId(), mapConfiguration.getLocationName(), mapConfiguration.getTitle(), mapConfiguration.getLayerIds(), mapConfiguration.getLayerNames(), mapConfiguration.getPosition(), mapConfiguration.getExtra());
                    AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    // When DatabaseHelper.database is null, the update is skipped but the Single
                    // still succeeds with true.
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getMapConfigurationDao().updateAll(java.util.Collections.singletonList(mapConfiguration2));
                    }
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e2) {
                    singleEmitter.onError(e2);
                    return;
                }
        }
    }
}
