/*
 * One class that fills several RxJava and SDK callback roles, with operation choosing the work
 * done with the string key. As a Maybe source it loads a graph configuration (operation 3) or a
 * default graph configuration (any other value) from the static DatabaseHelper.database and
 * converts the row into a common model object. As a Single source it reads custom in-app messages
 * (1), deletes both graph configuration kinds (2), or deletes a push notification (any other
 * value). It also acts as a Braze endpoint provider and a predicate over Firebase campaign
 * content, both driven by the key.
 */
package unnamed;

import android.net.Uri;

import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.DefaultGraphConfiguration;
import au.com.alnelin.db.GraphConfiguration;
import au.com.alnelin.db.AlneLinDatabase;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class DatabaseQueryTask2 implements IBrazeEndpointProvider, SingleOnSubscribe, MaybeOnSubscribe, Predicate {
    public final int operation;
    /**
     * Lookup key or identifier, depending on the role. In several paths a null key throws from
     * getClass() inside the try, and the catch turns that into an error emission.
     */
    public final String key;

    /**
     * The DatabaseHelper argument is not stored; only the key and operation are kept.
     */
    public DatabaseQueryTask2(DatabaseHelper databaseHelper, String str, int i) {
        this.operation = i;
        this.key = str;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter maybeEmitter) {
        DefaultGraphConfiguration defaultConfiguration;
        Object result = null;
        int i = this.operation;
        String str = this.key;
        switch (i) {
            case 3:
                try {
                    AlneLinDatabase database = DatabaseHelper.database;
                    // A missing database is treated like a missing row, so both lead to the same
                    // not-found error.
                    GraphConfiguration configuration = database != null ? database.getGraphConfigurationDao().findByKey(str) : null;
                    if (configuration != null) {
                        // Copies the database entity field by field into the common model class of
                        // the same simple name, and that model is what subscribers receive.
                        result = new au.com.alnelin.common.model.GraphConfiguration(configuration.rowId, configuration.locationId, configuration.locationName, configuration.title, configuration.plotIds, configuration.plotNames, configuration.position, configuration.screenName);
                    }
                    if (result != null) {
                        maybeEmitter.onSuccess(result);
                    } else {
                        maybeEmitter.onError(new Exception("Graph configuration not found"));
                    }
                    return;
                } catch (Exception ignored) {
                    maybeEmitter.onError(new Exception("Graph configuration not found"));
                    return;
                }
            default:
                try {
                    str.getClass();
                    AlneLinDatabase database = DatabaseHelper.database;
                    if (database != null && (defaultConfiguration = database.getDefaultGraphConfigurationDao().findByKey(str)) != null) {
                        result = new au.com.alnelin.common.model.DefaultGraphConfiguration(defaultConfiguration.id, defaultConfiguration.screenName, defaultConfiguration.locationId, defaultConfiguration.locationName, defaultConfiguration.title, defaultConfiguration.plotIds, defaultConfiguration.plotNames, defaultConfiguration.position);
                    }
                    if (result != null) {
                        maybeEmitter.onSuccess(result);
                        return;
                    } else {
                        maybeEmitter.onError(new Throwable("No default graph configuration found for ".concat(str)));
                        return;
                    }
                } catch (Exception ignored) {
                    // The caught exception is dropped and a bare Throwable is emitted instead, so
                    // subscribers get no message or cause.
                    maybeEmitter.onError(new Throwable().fillInStackTrace());
                    return;
                }
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        int i = this.operation;
        String str = this.key;
        switch (i) {
            case 1:
                try {
                    AlneLinDatabase database = DatabaseHelper.database;
                    // With no database, or a null result, success is emitted with an empty list
                    // rather than an error.
                    List customInAppMessages = database != null ? database.getCustomInAppMessages(str) : null;
                    if (customInAppMessages == null) {
                        customInAppMessages = new ArrayList<>();
                    }
                    singleEmitter.onSuccess(customInAppMessages);
                    return;
                } catch (Exception ignored) {
                    ListUtils.emitStackTraceError(singleEmitter);
                    return;
                }
            case 2:
                try {
                    str.getClass();
                    AlneLinDatabase database = DatabaseHelper.database;
                    if (database != null) {
                        // Deletes both the graph configuration and the default graph configuration
                        // stored under the key. With no database nothing is deleted, but TRUE is
                        // still emitted.
                        database.getGraphConfigurationDao().deleteByKey(str);
                        database.getDefaultGraphConfigurationDao().deleteByIdentifier(str);
                    }
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception ignored) {
                    ListUtils.emitStackTraceError(singleEmitter);
                    return;
                }
            default:
                try {
                    AlneLinDatabase database = DatabaseHelper.database;
                    if (database != null) {
                        str.getClass();
                        database.getPushNotificationsDao().deleteById(str);
                    }
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("DatabaseHelper");
                    forest.d(e);
                    singleEmitter.onError(e);
                    return;
                }
        }
    }

    @Override // com.braze.IBrazeEndpointProvider
    public final Uri getApiEndpoint(Uri uri) {
        return Braze.Companion.l(uri, this.key);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.j(this.key, (CampaignProto.ThickContent) obj);
    }

    public DatabaseQueryTask2(String str, int i) {
        this.operation = i;
        this.key = str;
    }
}
