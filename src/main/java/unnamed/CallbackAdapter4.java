/*
 * One class serves as many single-method callbacks: view insets, RxJava subscriptions, a media3
 * cache key factory, a data transport transformer, bundle creators and listener events. The int
 * kind fixed by the constructor lets methods with several behaviours pick a branch, so one type
 * can stand for different lambdas, and methods with one behaviour ignore it. The Rx subscribe
 * methods work on the static DatabaseHelper.database and DatabaseHelper accessors and report the
 * outcome to their emitter. The static helpers forward to platform builders and build exception
 * messages.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.AlneLinDatabase;
import au.com.alnelin.features.camera.CustomMediaSourceFactory;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.alnelin.api.models.Device;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.time.Clock;
import java.time.Instant;
import java.util.Date;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class CallbackAdapter4 implements Bundleable.Creator, CacheKeyFactory, OnApplyWindowInsetsListener, Consumer, Transformer, ObservableOnSubscribe, SingleOnSubscribe, DebugViewProvider, ListenerSet.Event {
    /**
     * Read by onApplyWindowInsets, the SingleEmitter subscribe, fromBundle, accept and invoke; a
     * value a method does not name goes to that method's default branch.
     */
    public final int kind;

    public CallbackAdapter4(int i) {
        this.kind = i;
    }

    /**
     * Kind is fixed at 23 whatever the arguments, and none of them is kept.
     */
    public CallbackAdapter4(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.kind = 23;
    }

    public CallbackAdapter4(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.kind = 24;
    }

    public CallbackAdapter4(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.kind = i;
    }

    public CallbackAdapter4(Object obj, int i) {
        this.kind = i;
    }

    /**
     * Returns what the platform builder call returns, so it can be used inline in a builder chain.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder setActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        return builder.setActivationTime(instant);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder setExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        return builder.setExpirationTime(instant);
    }

    /**
     * SystemClock.currentNetworkTimeClock exists only from API level 33, so callers need an SDK
     * check first.
     */
    public static Clock currentNetworkTimeClock() {
        return SystemClock.currentNetworkTimeClock();
    }

    /**
     * Always throws, with the message built as str followed by obj; for example (5, "Bad count: ")
     * gives "Bad count: 5".
     */
    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    /**
     * Always throws, and a closing quote is added after obj, so ("x", "Unknown name '") gives
     * "Unknown name 'x'".
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException((str + obj + '\'').toString());
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 7:
                Throwable error = (Throwable) obj;
                return;
            default:
                Throwable otherError = (Throwable) obj;
                return;
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Each report passes through DataTransportCrashlyticsReportSender.a, and that result
        // replaces the report as the transformed payload.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Kind 5 changes only the top padding; any other kind replaces all four sides.
        switch (this.kind) {
            case 5:
                int i = CustomWeatherAlertActivity.defaultFlags;
                // getClass on the view and on the returned insets acts as a null check, so a null
                // throws NullPointerException before any padding changes.
                view.getClass();
                Insets statusInsets = windowInsets.e(1);
                statusInsets.getClass();
                // Only the top takes the inset; left, right and bottom keep the view's current
                // values, so a bottom padding of 24 stays 24.
                view.setPadding(view.getPaddingLeft(), statusInsets.top, view.getPaddingRight(), view.getPaddingBottom());
                // Both branches return CONSUMED instead of the incoming insets, so this listener
                // passes no inset values on.
                return WindowInsetsCompat.CONSUMED;
            default:
                int flags = CustomWeatherAlertActivity.$stable;
                view.getClass();
                Insets barInsets = windowInsets.e(519);
                barInsets.getClass();
                // Every side is replaced, so padding set in the layout is lost rather than added
                // to.
                view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Unit unit = Unit.INSTANCE;
        try {
            AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
            // When DatabaseHelper.database is null the delete is skipped, but the finally block
            // still emits.
            if (alneLinDatabase != null) {
                DateUtils.Companion.getClass();
                // deleteExpired gets the current moment as a Date built from a UTC DateTime; a
                // Date holds an instant, so the zone does not shift it.
                Date date = new DateTime(DateTimeZone.UTC).toDate();
                alneLinDatabase.getCustomInAppMessageDao().deleteExpired(date);
            }
        } catch (Exception unused) {
            emitter.a(new Throwable().fillInStackTrace());
        } finally {
            // finally runs after both the normal path and the catch, so every subscription gets
            // one Unit and onComplete even when the delete threw.
            emitter.onNext(unit);
            emitter.onComplete();
        }
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        int i = CustomMediaSourceFactory.defaultFlags;
        // A null spec throws NullPointerException here.
        dataSpec.getClass();
        // The key depends only on the string form of field a, so specs that differ in other fields
        // but print the same a share one cache entry.
        return dataSpec.a.toString();
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) throws Exception {
        Device result;
        // On success each kind calls onSuccess once; failures in every kind but 13 hand the
        // emitter to newFixedThreadPoolcallbackAdapter.newScheduledExecutorService instead of
        // throwing.
        switch (this.kind) {
            case 12:
                try {
                    AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
                    if (alneLinDatabase != null) {
                        alneLinDatabase.getGraphConfigurationDao().deleteAll();
                    }
                    // TRUE is emitted even when the database is null and nothing was deleted.
                    emitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
            case 13:
                try {
                    Device device = DatabaseHelper.getDevice();
                    String uid = device != null ? device.getUid() : null;
                    if (uid == null) {
                        // A missing device and a device without a uid both yield an empty string,
                        // since RxJava does not accept null in onSuccess.
                        uid = "";
                    }
                    emitter.onSuccess(uid);
                    return;
                } catch (Exception unused) {
                    // Throwing from subscribe lets RxJava's create operator deliver the exception
                    // as onError.
                    throw new Exception();
                }
            case 14:
                try {
                    AlneLinDatabase mapDatabase = DatabaseHelper.database;
                    if (mapDatabase != null) {
                        mapDatabase.getMapConfigurationDao().deleteAll();
                    }
                    emitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
            case 15:
                try {
                    Device storedDevice = DatabaseHelper.getDevice();
                    if (storedDevice != null) {
                        result = storedDevice;
                    } else {
                        // An empty Device is emitted when none is stored, because RxJava does not
                        // accept null in onSuccess.
                        result = new Device();
                    }
                    emitter.onSuccess(result);
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
            case 16:
                try {
                    // Kinds 16, 17 and the default pass DatabaseHelper's query results straight
                    // through.
                    emitter.onSuccess(DatabaseHelper.getDefaultGraphConfigurations());
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
            case 17:
                try {
                    emitter.onSuccess(DatabaseHelper.getAllGraphConfigurations());
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
            default:
                try {
                    emitter.onSuccess(DatabaseHelper.getAllMapConfigurations());
                    return;
                } catch (Exception unused) {
                    newFixedThreadPoolcallbackAdapter.newScheduledExecutorService(emitter);
                    return;
                }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 0 rebuilds through the Cue class, any other kind through CueGroup.
        switch (this.kind) {
            case 0:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 22:
                analyticsListener.getClass();
                return;
            case 23:
                analyticsListener.getClass();
                return;
            case 24:
                analyticsListener.getClass();
                return;
            case 25:
                analyticsListener.getClass();
                return;
            case 26:
                analyticsListener.getClass();
                return;
            case 27:
                analyticsListener.getClass();
                return;
            case 28:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }
}
