/*
 * Groups static helpers that build a message and throw, together with three interface
 * implementations in one class. Checked exceptions are raised through sneakyThrow, so those
 * helpers need no throws clause. The instance methods return the result of VideoSize.a for a
 * Bundle, show text unchanged through an identity offset mapping, and accept throwables from an
 * RxJava stream.
 */
package unnamed;

import android.os.Bundle;
import android.view.WindowInsets;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.base.VerifyException;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystem;
import java.util.NoSuchElementException;

/**
 * Only accept reads the type field; the other interface methods behave the same for every
 * instance.
 */
public final class ThrowHelpers2 implements Consumer, Bundleable.Creator, VisualTransformation {
    public final int type;

    public ThrowHelpers2(int i) {
        this.type = i;
    }

    public ThrowHelpers2(ConsumerOwner owner, int i) {
        this.type = i;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The cast is unchecked here, so a non-FileSystem argument throws ClassCastException;
     * isFileSystem gives the matching test.
     */
    public static FileSystem asFileSystem(Object obj) {
        return (FileSystem) obj;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwFileNotFound(Object obj, String message) {
        // The FileNotFoundException is thrown inside the try only so the catch can rethrow it
        // unchecked; the message is the text followed by String.valueOf(obj), so "missing " and
        // "a.txt" give "missing a.txt", and null appends "null".
        try {
            String fullMessage = new StringBuilder(message).append(obj).toString();
            throw new FileNotFoundException(fullMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwVerify(String message) {
        throw new VerifyException(message);
    }

    public static void throwIllegalArgument(String message, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * The value is appended to the caller's builder before throwing, so that builder still holds
     * the full message afterwards.
     */
    public static void throwIllegalStateFrom(StringBuilder builder, Object obj) {
        builder.append(obj);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static boolean isFileSystem(Object obj) {
        return obj instanceof FileSystem;
    }

    public static void throwIllegalStateWithValue(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIOExceptionWithValues(String message, Object obj, Object obj2, Object obj3) {
        try {
            // Arguments are appended in order with no separator: "bad " with 1, 2 and 3 gives "bad
            // 123".
            String fullMessage = new StringBuilder(message).append(obj).append(obj2).append(obj3).toString();
            throw new IOException(fullMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwAssertionError(String message, Object obj, Object obj2, Object obj3) {
        String fullMessage = new StringBuilder(message).append(obj).append(obj2).append(obj3).toString();
        throw new AssertionError(fullMessage);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // The identity mapping keeps every cursor offset equal in the original and the shown text,
        // which holds only because the text is returned unchanged.
        return new TransformedText(annotatedString, OffsetMapping.Companion.getIdentity());
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Every item must be a Throwable or this cast throws ClassCastException before the type is
        // examined.
        Throwable itemError = (Throwable) obj;
        switch (this.type) {
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            default:
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so no ClassCastException occurs and the
        // original throwable propagates with its real type; the method never returns normally, and
        // its RuntimeException return type lets callers write throw sneakyThrow(x) to end the path
        // for the compiler.
        throw (T) thrown;
    }
}
