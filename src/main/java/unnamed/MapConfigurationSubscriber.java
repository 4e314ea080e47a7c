/*
 * Runs a map configuration write inside an RxJava Single: variant 0 inserts through the held
 * DatabaseHelper, and any other variant updates the matching row through the static
 * DatabaseHelper.database. Each path emits TRUE when it finishes without an exception and passes
 * any caught Exception to onError, so failures reach the subscriber instead of escaping subscribe.
 */
package unnamed;

import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.AlneLinDatabase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MapConfigurationSubscriber implements SingleOnSubscribe {
    public final int variant;
    public DatabaseHelper helper;
    public final MapConfiguration configuration;

    public MapConfigurationSubscriber(DatabaseHelper helper, MapConfiguration configuration, int variant) {
        this.variant = variant;
        this.configuration = configuration;
        this.helper = helper;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.variant) {
            case 0:
                try {
                    this.helper.insertMapConfiguration(this.configuration);
                    emitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            default:
                try {
                    // Every field of the model is copied into a new database entity, which the
                    // DAO's updateAll receives as a one-element list.
                    au.com.alnelin.db.MapConfiguration entity = new au.com.alnelin.db.MapConfiguration(this.configuration.get_id(), this.configuration.getLocationId(), this.configuration.getLocationName(), this.configuration.getTitle(), this.configuration.getLayerIds(), this.configuration.getLayerNames(), this.configuration.getPosition(), this.configuration.getExtra());
                    AlneLinDatabase database = DatabaseHelper.database;
                    // If the static database is null, no update runs, yet the Single still
                    // succeeds with TRUE.
                    if (database != null) {
                        database.getMapConfigurationDao().updateAll(java.util.Collections.singletonList(entity));
                    }
                    emitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
        }
    }
}
