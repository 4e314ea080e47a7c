/*
 * Gathers small helpers. One class serves as an ExoPlayer Bundleable.Creator, an RxJava Consumer
 * and a color-space DoubleFunction, with kind choosing the bundle decoder. Static methods build
 * exception messages by concatenation and throw them. Each throw method ends by throwing, so
 * callers use it as the last step of a failing branch, e.g. throwStateOfPair("x", 1) throws
 * IllegalStateException("x1").
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.text.PrecomputedText;
import android.view.textclassifier.TextClassifier;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.firebase.components.DependencyException;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public final class ThrowingHelpers implements Bundleable.Creator,
        Consumer, DoubleFunction {

    public final int kind;

    public ThrowingHelpers(int kind) { this.kind = kind; }

    /**
     * The marker argument is not stored; only kind matters.
     */
    public ThrowingHelpers(ConstructorMarker marker, int kind) { this.kind = kind; }

    // Bundleable.Creator
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 3 to 6 map to PlaybackException, PlaybackParameters, Player.Commands and
        // Player.PositionInfo; any other kind decodes a Rating.
        switch (kind) {
            case 3:
                return new PlaybackException(bundle);
            case 4:
                return PlaybackParameters.a(bundle);
            case 5:
                return Player.Commands.a(bundle);
            case 6:
                return Player.PositionInfo.a(bundle);
            default:
                return Rating.a(bundle);
        }
    }

    // Consumer
    @Override
    public void accept(Object throwable) {
        // Errors are ignored.
        switch (kind) {
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                break;
        }
    }

    // DoubleFunction
    @Override
    public double invoke(double opacity) {
        // Identity transfer: 0.4 comes back as 0.4.
        return opacity;
    }

    /** Throws any throwable without declaring it; callers write {@code throw rethrowUnchecked(t);}. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // Generic casts are erased at run time, so this cast lets a checked exception leave a
        // method that has no throws clause.
        throw (T) t;
    }

    public static void throwDependency(String msg, Object a, Object b) {
        throw new DependencyException(msg + a + b);
    }

    public static void throwLengthMismatch(int length, long declaredLength) {
        // Throws the checked IOException through rethrowUnchecked. Length 10 with declaredLength
        // 12 gives "Content-Length (12) and stream length (10) disagree".
        throw rethrowUnchecked(new IOException(
                "Content-Length (" + declaredLength + ") and stream length (" + length + ") disagree"));
    }

    public static void throwArgumentWithFloats(String prefix, float f1, Object mid, float f2, Object suffix) {
        // For example, "w=", 1.5, "..", 2.0, "" yields "w=1.5..2.0".
        throw new IllegalArgumentException(prefix + f1 + mid + f2 + suffix);
    }

    public static void throwArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    /**
     * Returns the platform constant for no log session; LogSessionId needs API level 31 or newer.
     */
    public static LogSessionId noLogSessionId() { return LogSessionId.LOG_SESSION_ID_NONE; }

    /**
     * Throws ClassCastException for a non-TextClassifier; null passes through.
     */
    public static TextClassifier asTextClassifier(Object value) { return (TextClassifier) value; }

    public static void throwNoArgs() { throw new IllegalArgumentException(); }

    public static void throwArgumentFormatted(int index, String prefix, Object a, Object b, Object c) {
        // The index is appended as a character, not a number: 65 adds 'A'.
        throw new IllegalArgumentException(prefix + a + b + c + (char) index);
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(prefix + value, cause);
    }

    /**
     * Gives false for null, since instanceof rejects it.
     */
    public static boolean isPrecomputedText(Object value) { return value instanceof PrecomputedText; }

    public static void throwStateWithCause(Object a, Object b, Object c, Throwable cause) {
        // The leading empty string forces string concatenation, so null parts appear as "null".
        throw new IllegalStateException("" + a + b + c, cause);
    }

    public static void throwStateWithIndex(int index, String prefix) {
        throw new IllegalStateException((prefix + index).toString());
    }

    public static void throwArgumentOf(Object value) {
        // String.valueOf turns a null value into the message "null".
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public static void throwStateWithCount(int count, String prefix) {
        throw new IllegalStateException((prefix + count).toString());
    }

    public static void throwStateOfPair(Object a, Object b) {
        throw new IllegalStateException("" + a + b);
    }
}
