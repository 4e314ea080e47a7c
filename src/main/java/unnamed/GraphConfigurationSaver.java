/*
 * Saves a GraphConfiguration through an RxJava Single that emits Boolean.TRUE on success and
 * routes any thrown Exception to onError. Mode 0 hands the model to the helper's
 * insertGraphConfiguration. Any other mode copies the model's fields into a database entity and
 * inserts it through the DAO of the static DatabaseHelper.database.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.AlneLinDatabase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class GraphConfigurationSaver implements SingleOnSubscribe {
    public final int mode;
    public final GraphConfiguration configuration;
    public final DatabaseHelper helper;

    public GraphConfigurationSaver(DatabaseHelper helper, GraphConfiguration configuration, int mode) {
        this.mode = mode;
        this.configuration = configuration;
        this.helper = helper;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.mode) {
            case 0:
                try {
                    this.helper.insertGraphConfiguration(this.configuration);
                    emitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
            default:
                try {
                    // The entity is built field by field in constructor order: id, location id and
                    // name, title, plot ids and names, position, and screen name.
                    au.com.alnelin.db.GraphConfiguration entity = new au.com.alnelin.db.GraphConfiguration(this.configuration.get_id(), this.configuration.getLocationId(), this.configuration.getLocationName(), this.configuration.getTitle(), this.configuration.getGraphPlotIds(), this.configuration.getGraphPlotNames(), this.configuration.getPosition(), this.configuration.getScreenName());
                    AlneLinDatabase database = DatabaseHelper.database;
                    // When the static database is null nothing is inserted, but the emitter still
                    // reports success.
                    if (database != null) {
                        database.getGraphConfigurationDao().insert(entity);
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
