/*
 * Implements many small callback interfaces from media3, ExoPlayer, RxJava and Firebase in one
 * class, and the int variant steers only invoke(Object), accept, fromBundle and getConstructor.
 * Track-selection invalidation, the iteration-finished event and the BiFunction each make one
 * fixed call whatever the variant. Constructors that take an event time or an object drop those
 * arguments and keep only the variant; one of them always sets 3. Static helpers for color spaces
 * and for raising an IOException sit alongside.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.extractor.Extractor;

import au.com.alnelin.common.mapper.NotificationsMapper;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class MediaCallbackAdapter implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Consumer, HlsPlaylistTracker.Factory, Bundleable.Creator, BiFunction, TrackSelector.InvalidationListener {
    public final int variant;

    public MediaCallbackAdapter(Object obj, int i) {
        this.variant = i;
    }

    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Always throws; the message is the prefix followed by the value's string form, so prefix
     * "bad: " and value 7 give "bad: 7".
     */
    public static void throwIOException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public final void invoke(Object obj) {
        // Every branch, including the default reached by variant 2, only null-checks the listener
        // with getClass, so no listener method runs and a null listener throws
        // NullPointerException.
        int i = this.variant;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                analyticsListener.getClass();
                return;
            case 1:
                analyticsListener.getClass();
                return;
            case 3:
                analyticsListener.getClass();
                return;
            case 4:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    /**
     * The event time, the flag and the int argument are all dropped; the variant is fixed at 3.
     */
    public MediaCallbackAdapter(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.variant = 3;
    }

    public MediaCallbackAdapter(int i) {
        this.variant = i;
    }

    public MediaCallbackAdapter(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.variant = i;
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.i((com.google.android.exoplayer2.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override
    public final void accept(Object obj) {
        // Variants 10, 11 and 21 only cast the value, so the wrong type throws ClassCastException
        // and anything else is dropped; 25 passes the Throwable to DisplayCallbacksImpl.b, and
        // every other variant passes it to DisplayCallbacksImpl.c.
        switch (this.variant) {
            case 10:
                Boolean bool = (Boolean) obj;
                return;
            case 11:
                Throwable th = (Throwable) obj;
                return;
            case 21:
                String str3 = (String) obj;
                return;
            case 25:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            default:
                DisplayCallbacksImpl.c((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Both lists are null-checked first, so a null on either side throws before
        // NotificationsMapper.combineUids runs.
        list.getClass();
        list2.getClass();
        return NotificationsMapper.combineUids(list, list2);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Variant 19 delegates to DefaultTrackSelector.Parameters.a, 20 to SelectionOverride.a and
        // any other value to DeviceInfo.a, each with the same Bundle.
        switch (this.variant) {
            case 19:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 20:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = this.variant;
        // Only the default branch uses this name; the class is loaded by reflection, so if it is
        // absent, ClassNotFoundException reaches the caller.
        String str = "androidx.media3.decoder.midi.MidiExtractor";
        switch (i) {
            case 6:
                return DefaultExtractorsFactory.b();
            case 7:
                int[] iArr = androidx.media3.extractor.DefaultExtractorsFactory.g;
                // The FLAC extractor's int-argument constructor is returned only when
                // FlacLibrary's static isAvailable returns TRUE; any other result, including null,
                // yields null.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
                }
                return null;
            case 8:
                return DefaultExtractorsFactory.c();
            default:
                int[] iArr2 = androidx.media3.extractor.DefaultExtractorsFactory.g;
                return Class.forName(str).asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }
}
