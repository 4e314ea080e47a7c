/*
 * Groups small static helpers: accessors that read a field from a media parser, DRM or seek-point
 * object; casts to notification channel types; getters for fixed file copy and open options; and
 * throw helpers that build an exception message by concatenation. The same class also implements
 * three callback interfaces with minimal bodies.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.media.DrmInitData;
import android.media.MediaFormat;
import android.media.MediaParser;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Consumer;

import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.UUID;

public final class ThrowHelpers implements Consumer, Deferred.DeferredHandler, Bundleable.Creator {
    public static long getTimeMicros(MediaParser.SeekPoint seekPoint) {
        return seekPoint.timeMicros;
    }

    public static NotificationChannel asNotificationChannel(Object obj) {
        return (NotificationChannel) obj;
    }

    public static NotificationChannelGroup asNotificationChannelGroup(Object obj) {
        return (NotificationChannelGroup) obj;
    }

    public static DrmInitData getDrmInitData(MediaParser.TrackData trackData) {
        return trackData.drmInitData;
    }

    public static UUID getUuid(DrmInitData.SchemeInitData schemeInitData) {
        return schemeInitData.uuid;
    }

    public static MediaFormat getMediaFormat(MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }

    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static StandardCopyOption atomicMoveOption() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    /**
     * Each throw helper is declared void but never returns normally, because every path ends in a
     * throw. StringBuilder.append(Object) writes null as the text null, so a null part never
     * causes a second exception. Example: ("bad ", 3, "x") gives the message bad 3x.
     */
    public static void throwIllegalStateWithPrefixAndTwo(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Starting from the empty string forces string concatenation, so two numbers are joined as
     * text: (1, 2) gives 12, not 3.
     */
    public static void throwIllegalArgumentPair(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }

    public static void throwIllegalStateWithParts(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The String comes second in the parameters but first in the message: (5, "size ") gives size
     * 5.
     */
    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithCause(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * The String parameter leads the message, obj follows it, and then obj2 to obj5 in order.
     */
    public static void throwIllegalArgumentWithParts(Object obj, String str, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    public static void throwIllegalArgumentWithMessage(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateConcat(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * As in throwIllegalStateWithPrefix, the prefix is the second argument but starts the message.
     */
    public static void throwIllegalArgumentWithPrefix(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Appends to the caller's own builder before throwing, so that builder still holds the two
     * extra parts afterwards.
     */
    public static void throwIllegalArgumentWithBuilder(Object obj, Object obj2, StringBuilder sb) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void accept(Object obj) {
        // A non-Boolean argument throws ClassCastException; a Boolean or null is accepted and
        // nothing else happens.
        Boolean value = (Boolean) obj;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds the rating by passing the bundle to PercentageRating.b.
        return PercentageRating.b(bundle);
    }

    @Override
    public void handle(Provider provider) {
    }
}
