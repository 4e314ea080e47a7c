package unnamed;

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.Notification;
import au.com.alnelin.db.AlneLinDatabase;

import com.google.gson.Gson;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Loads one kind of stored notification for a location and emits it as a Single. Variant 0 loads
 * forecast radar notifications, 1 warning notifications, and any other value custom alert
 * notifications.
 */
public final class NotificationLoader implements SingleOnSubscribe {

    public final int variant;
    public DatabaseHelper helper;

    public final String locationId;

    public final Gson gson;

    /**
     * The helper argument is ignored. This constructor always selects warning notifications.
     */
    public NotificationLoader(DatabaseHelper databaseHelper, String str, Gson gson) {
        this.variant = 1;
        this.helper = databaseHelper;
        this.locationId = str;
        this.gson = gson;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        int variant = this.variant;
        Gson gson = this.gson;
        String str = this.locationId;
        switch (variant) {
            case 0:
                try {
                    ArrayList results = new ArrayList();
                    AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    List notifications;
                    // A missing database or a null query result yields an empty list, which is
                    // emitted as a success.
                    if (alneLinDatabase == null || (notifications = alneLinDatabase.getNotifications(str, "ForecastRadarNotification")) == null) {
                        notifications = new ArrayList();
                    }
                    try {
                        Iterator it = notifications.iterator();
                        while (it.hasNext()) {
                            // One record that fails to parse fails the whole load; no partial list
                            // is emitted.
                            Object model = gson.fromJson(((Notification) it.next()).getValue(), ForecastNotificationResponseModel.class);
                            results.add(model);
                        }
                        singleEmitter.onSuccess(results);
                        break;
                    } catch (Exception e) {
                        // The parse exception is logged and passed on to the emitter.
                        Timber.Forest forest = Timber.Forest;
                        forest.tag("DatabaseHelper");
                        forest.d(e);
                        singleEmitter.onError(e);
                        break;
                    }
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    break;
                }
            case 1:
                try {
                    singleEmitter.onSuccess(this.helper.getWeatherWarningNotifications(str, gson));
                    break;
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    break;
                }
            default:
                try {
                    ArrayList results = new ArrayList();
                    AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    List notifications;
                    if (alneLinDatabase == null || (notifications = alneLinDatabase.getNotifications(str, "AlertNotification")) == null) {
                        notifications = new ArrayList();
                    }
                    try {
                        Iterator it = notifications.iterator();
                        while (it.hasNext()) {
                            Object model = gson.fromJson(((Notification) it.next()).getValue(), CustomWeatherAlertNotificationResponse.class);
                            results.add(model);
                        }
                        singleEmitter.onSuccess(results);
                        break;
                    } catch (Exception e) {
                        singleEmitter.onError(e);
                        break;
                    }
                } catch (Exception e) {
                    singleEmitter.onError(e);
                    break;
                }
        }
    }

    public NotificationLoader(String str, Gson gson, int variant) {
        this.variant = variant;
        this.locationId = str;
        this.gson = gson;
    }
}
