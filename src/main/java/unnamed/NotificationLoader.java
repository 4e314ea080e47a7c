/*
 * Loads the stored notifications for one location and emits them as a single RxJava result.
 * Variant 0 parses the location's ForecastRadarNotification rows from the static database into
 * forecast models. Variant 1 asks the helper for weather warning notifications. Any other variant
 * parses AlertNotification rows into custom weather alert responses. Each path ends with exactly
 * one onSuccess or onError, and any parse failure rejects the whole list rather than emitting the
 * rows parsed so far.
 */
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

public final class NotificationLoader implements SingleOnSubscribe {

    public final int variant;
    /**
     * This field is not final because only the three-argument constructor sets it, and only
     * variant 1 reads it.
     */
    public DatabaseHelper helper;

    public final String locationId;

    public final Gson gson;

    /**
     * This constructor always builds the weather warning loader, variant 1.
     */
    public NotificationLoader(DatabaseHelper helper, String locationId, Gson gson) {
        this.variant = 1;
        this.helper = helper;
        this.locationId = locationId;
        this.gson = gson;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        switch (this.variant) {
            case 0:
                try {
                    ArrayList results = new ArrayList();
                    AlneLinDatabase database = DatabaseHelper.database;
                    List notifications;
                    // A missing database and a null result both fall back to an empty list, so the
                    // emitter gets an empty ArrayList rather than an error.
                    if (database == null || (notifications = database.getNotifications(this.locationId, "ForecastRadarNotification")) == null) {
                        notifications = new ArrayList();
                    }
                    try {
                        Iterator it = notifications.iterator();
                        while (it.hasNext()) {
                            Object model = this.gson.fromJson(((Notification) it.next()).getValue(), ForecastNotificationResponseModel.class);
                            results.add(model);
                        }
                        // Example: three stored rows that all parse give a list of three models;
                        // if the second row's JSON is malformed, only the error below is emitted.
                        emitter.onSuccess(results);
                        break;
                    } catch (Exception e) {
                        // The parse exception is logged and passed on to the emitter.
                        Timber.Forest forest = Timber.Forest;
                        // The tag is set before the log call so that the call carries it.
                        forest.tag("DatabaseHelper");
                        forest.d(e);
                        emitter.onError(e);
                        break;
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                    break;
                }
            case 1:
                try {
                    // With the String, Gson, int constructor the helper is null, and the resulting
                    // NullPointerException is caught below and reported through onError.
                    emitter.onSuccess(this.helper.getWeatherWarningNotifications(this.locationId, this.gson));
                    break;
                } catch (Exception e) {
                    emitter.onError(e);
                    break;
                }
            default:
                try {
                    ArrayList results = new ArrayList();
                    AlneLinDatabase database = DatabaseHelper.database;
                    List notifications;
                    if (database == null || (notifications = database.getNotifications(this.locationId, "AlertNotification")) == null) {
                        notifications = new ArrayList();
                    }
                    try {
                        Iterator it = notifications.iterator();
                        while (it.hasNext()) {
                            Object model = this.gson.fromJson(((Notification) it.next()).getValue(), CustomWeatherAlertNotificationResponse.class);
                            results.add(model);
                        }
                        emitter.onSuccess(results);
                        break;
                    } catch (Exception e) {
                        // Unlike variant 0, a parse failure here is not logged before it is
                        // emitted.
                        emitter.onError(e);
                        break;
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                    break;
                }
        }
    }

    /**
     * This constructor leaves the helper null, so it fits only variants other than 1, because
     * variant 1 reads the helper.
     */
    public NotificationLoader(String locationId, Gson gson, int variant) {
        this.variant = variant;
        this.locationId = locationId;
        this.gson = gson;
    }
}
