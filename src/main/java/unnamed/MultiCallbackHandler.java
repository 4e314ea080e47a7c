/*
 * One class implements many single-method callback interfaces from unrelated libraries. Each
 * interface method is a small standalone body, and the kind field chooses among alternatives where
 * one method has several (extract, fromBundle, then). Static helpers read platform values, perform
 * unchecked casts, or build and throw exceptions whose messages concatenate their arguments. kind
 * is the only instance state, and no call order is required.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaDrm;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel;
import au.com.alnelin.common.model.warningnotification.Notification;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jalsalin.mobile.shared.logger.FuseLogLevel;
import com.jalsalin.mobile.shared.logger.FuseLogger;
import com.vungle.ads.internal.util.FileUtility;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class MultiCallbackHandler implements FileUtility.ObjectInputStreamProvider,
        LibraryVersionComponent.VersionExtractor, OnFailureListener, OnSuccessListener, SuccessContinuation,
        Transformer, Bundleable.Creator, SdkInitializationListener, BiFunction, Consumer,
        GlideSuppliers.GlideSupplier, OnApplyWindowInsetsListener {
    /** Selects the body run by callbacks that have more than one. */
    public final int kind;

    /**
     * The source parameter is ignored. kind becomes 19, which no switch lists, so extract,
     * fromBundle and then each take their default branch.
     */
    public MultiCallbackHandler(CallbackSource source) {
        kind = 19;
    }

    public static int fontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * This is an unchecked cast; any other type throws ClassCastException.
     */
    public static ApplicationExitInfo toApplicationExitInfo(Object value) {
        return (ApplicationExitInfo) value;
    }

    public static MediaDrm.PlaybackComponent toPlaybackComponent(Object value) {
        return (MediaDrm.PlaybackComponent) value;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each throw helper appends its arguments after the message. For example,
     * throwIllegalStateWithNumber(3, "bad index ") throws with the text "bad index 3".
     */
    public static void throwIllegalStateWithNumber(int number, String message) {
        String text = new StringBuilder(message).append(number).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalArgumentConcat(Object first, Object second, Object third) {
        // The empty-string prefix turns the + operations into string concatenation, so null
        // arguments appear as "null".
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Although first comes before message in the signature, the text is message followed by first,
     * second, third and fourth.
     */
    public static void throwIllegalStateWithValues(Object first, String message, Object second, Object third,
            Object fourth) {
        throw new IllegalStateException(
                new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentWithDouble(String message, double value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithPair(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * IOException is checked; catching it and rethrowing through sneakyThrow lets this method
     * throw it without a throws clause.
     */
    public static void throwIoExceptionWithNumber(int number, String message) {
        try {
            String text = new StringBuilder(message).append(number).toString();
            throw new IOException(text);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is only there to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(InitializationStatus status) {
        // SUCCEEDED logs at DEBUG level. SERVER_STATUS_WARNING and every other status log at ERROR
        // level with the status followed by its description on a new line, under different message
        // prefixes.
        switch (status) {
            case SUCCEEDED:
                {
                    // reading the field makes sure FuseLogger is initialised
                    boolean loggerFlag = FuseLogger.a;
                    FuseLogger.Companion.b(FuseLogLevel.DEBUG, "SDK initialized successfully!", null);
                    return;
                }
            case SERVER_STATUS_WARNING:
                {
                    String description = status.getDescription();
                    String message = "Prebid Server status checking failed: " + status + "\n" + description;
                    boolean loggerFlag = FuseLogger.a;
                    FuseLogger.Companion.b(FuseLogLevel.ERROR, message, null);
                    return;
                }
            default:
                {
                    String description = status.getDescription();
                    String message = "Prebid SDK initialization error: " + status + "\n" + description;
                    boolean loggerFlag = FuseLogger.a;
                    FuseLogger.Companion.b(FuseLogLevel.ERROR, message, null);
                    return;
                }
        }
    }

    @Override
    public void accept(Object o) {
        // only checks the element type; nothing else is done with the notifications
        Notification[] notifications = (Notification[]) o;
    }

    /** Tells whether any notification or forecast alert follows the device location. */
    @Override
    public Object apply(Object o, Object o1) {
        List forecasts = (List) o;
        List notifications = (List) o1;
        // Null lists throw NullPointerException here before any scan.
        forecasts.getClass();
        notifications.getClass();
        // Notifications are scanned before forecasts, and the method returns true at the first
        // follow-me item. For example, an empty forecast list plus one following notification
        // gives true, while two empty lists give false.
        for (Object notification : notifications) {
            if (((Notification) notification).getFollowMe()) {
                return true;
            }
        }
        for (Object forecast : forecasts) {
            if (((ForecastNotificationResponseModel) forecast).getFollowMe()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public WindowInsetsCompat b(View view, WindowInsetsCompat windowInsetsCompat) {
        // This reads the insets for type mask 519, then passes insets.d as setPadding's fourth
        // argument, the bottom padding. The view's other three padding sides are kept.
        view.getClass();
        Insets insets = windowInsetsCompat.e(519);
        insets.getClass();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.d);
        return WindowInsetsCompat.b;
    }

    @Override
    public String extract(Object o) {
        int kind = this.kind;
        Context context = (Context) o;
        // kind 1 calls c, 2 calls b and 3 calls d; any other kind, including 19, calls a.
        switch (kind) {
            case 1:
                return FirebaseCommonRegistrar.c(context);
            case 2:
                return FirebaseCommonRegistrar.b(context);
            case 3:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // kind 13 rebuilds a Format from the bundle; every other kind rebuilds through
        // HeartRating.b.
        switch (kind) {
            case 13:
                return Format.a(bundle);
            default:
                return HeartRating.b(bundle);
        }
    }

    @Override
    public Object get() {
        // Ignores kind and returns whatever the static calculator produces.
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseCrashlytics.a(e);
    }

    @Override
    public void onSuccess(Object o) {
        // The success result is cast to String, so a result of any other type throws
        // ClassCastException.
        FirebaseInAppMessaging.b((String) o);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException {
        // Delegates to FileUtility.a; an IOException from it propagates to the caller.
        return FileUtility.a(stream);
    }

    @Override
    public Task then(Object o) {
        // kind 7 and the default branch expect a FetchResponse, while kind 8 expects a
        // ConfigContainer. The input must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 7:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) o);
            case 8:
                return FirebaseRemoteConfig.d((ConfigContainer) o);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) o);
        }
    }

    /**
     * The kinds used by the switches are 1 to 3 for extract, 13 for fromBundle, and 7 and 8 for
     * then; any other value selects their default branches.
     */
    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Serializes the PerfMetric message to bytes with protobuf's toByteArray.
        return ((PerfMetric) o).toByteArray();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through as if it were
        // unchecked.
        throw (T) thrown;
    }
}
