/*
 * Groups several media, messaging and file-system helpers in one class. Static helpers cast
 * objects to platform types, return constants, or throw exceptions with composed messages.
 * Instance methods implement the listed interfaces, with index choosing the behaviour where a
 * method branches. fromBundle restores one of three media types from a Bundle, evaluate decides
 * which ID3 frames to keep, apply turns a messaging event into bytes, and the two factory methods
 * build MediaParser-based extractors.
 */
package unnamed;

import android.media.MediaParser;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import io.reactivex.functions.Consumer;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.SecureDirectoryStream;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

public final class MiscStaticsAndCallbacks implements Bundleable.Creator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, Transformer, Consumer, Id3Decoder.FramePredicate, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate {
    /**
     * Read only by accept, evaluate and fromBundle; apply and both factory methods behave the same
     * for every index.
     */
    public final int index;

    public MiscStaticsAndCallbacks(int i) {
        this.index = i;
    }

    /**
     * Returns the seek point's position field unchanged.
     */
    public static long getPosition(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    public static MediaParser.SeekPoint startSeekPoint() {
        return MediaParser.SeekPoint.START;
    }

    /**
     * These cast helpers throw ClassCastException for any other non-null type, while null passes
     * through.
     */
    public static MediaParser.SeekPoint asSeekPoint(Object obj) {
        return (MediaParser.SeekPoint) obj;
    }

    public static MediaMetricsManager asMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    public static LinkOption noFollowLinks() {
        return LinkOption.NOFOLLOW_LINKS;
    }

    public static Path asPath(Object obj) {
        return (Path) obj;
    }

    public static SecureDirectoryStream asDirectoryStream(Object obj) {
        return (SecureDirectoryStream) obj;
    }

    /**
     * Always throws; the message joins the subfield number and the value that was found.
     */
    public static void throwNullSubfield(int subfield, Object value) {
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + value);
    }

    /**
     * Always throws with the message built as prefix, then first, second and third, then lastChar
     * as a character. For example, prefix "p" with values a, b and c and the code of ';' gives
     * "pabc;".
     */
    public static void throwInvalidArgument(int lastChar, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) lastChar).toString());
    }

    /**
     * Appends the index to the caller's builder before throwing, so that builder is changed as a
     * side effect.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder stringBuilder) {
        stringBuilder.append(i);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    /**
     * Despite the parameter order, the message starts with prefix and then appends first, second,
     * third and fourth.
     */
    public static void throwIllegalState(Object first, String prefix, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static boolean isDirectoryStream(Object obj) {
        return obj instanceof SecureDirectoryStream;
    }

    public static Class getAttributesClass() {
        return BasicFileAttributes.class;
    }

    @Override
    public final void accept(Object value) {
        // Every branch only casts the value to Throwable and returns, so a non-Throwable value
        // throws ClassCastException.
        switch (this.index) {
            case 13:
                Throwable it = (Throwable) value;
                return;
            case 14:
                Throwable it2 = (Throwable) value;
                return;
            case 15:
                Throwable it3 = (Throwable) value;
                return;
            default:
                Throwable it4 = (Throwable) value;
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        MessagingClientEventExtension it = (MessagingClientEventExtension) value;
        // Returns the event's own byte form, ignoring the index.
        byte[] byteArray = it.toByteArray();
        return byteArray;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call creates a new adapter bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Index 26 keeps a frame only when its first three id values match one of two fixed
        // triples and its fourth matches that triple's fourth value. For major version 2 the
        // fourth value is not checked, so a matching triple with id3 0 still returns true. Other
        // indexes defer to Mp3Extractor.b.
        switch (this.index) {
            case 26:
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
            default:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // 0 and 1 restore parts of a media item; any other index restores MediaMetadata.
        switch (this.index) {
            case 0:
                return MediaItem.RequestMetadata.a(bundle);
            case 1:
                return MediaItem.SubtitleConfiguration.a(bundle);
            default:
                return MediaMetadata.a(bundle);
        }
    }

    public MiscStaticsAndCallbacks(LocationTaskHandler locationTaskHandler, int i) {
        this.index = i;
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Forwards every argument unchanged and in order to MediaParserChunkExtractor.a, returning
        // a chunk extractor.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }
}
