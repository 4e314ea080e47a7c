/*
 * Packs many small callbacks into one class: an instance implements every listed interface, and
 * its kind, fixed at construction, picks the behavior wherever a method has more than one. The
 * static helpers read one edge from Insets, set a window's display cutout mode, or throw a chosen
 * exception type with a built message. The kind numbers in use are 10 for release, 13 for the
 * bounce easing, 19 for the exoplayer2 listener event and 22 for one continuation; all other kinds
 * take the default branches. The LocationTaskHandler constructor does not keep its argument and
 * sets kind 21.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import au.com.alnelin.common.mapper.NotificationsMapper;

import coil3.EventListener;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class MultiPurposeAdapter implements DrmSessionManager.DrmSessionReference, androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference, Easing, BiFunction, EventListener.Factory, Bundleable.Creator, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, Consumer, Continuation {
    // selects which callback this instance performs
    public final int kind;

    public MultiPurposeAdapter(int i) {
        this.kind = i;
    }

    public MultiPurposeAdapter(LocationTaskHandler locationTaskHandler) {
        this.kind = 21;
    }

    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * The message is the two values' string forms joined with nothing between; for example, "Bad "
     * and 42 give "Bad 42", and a null is written as "null".
     */
    public static void throwIOException(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    /**
     * The message comes first and the value is appended to it; for example, "Missing: " with 7
     * gives "Missing: 7".
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static void throwRuntimeWithValue(Object value, String message) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwSecurity(String message) {
        throw new SecurityException(message);
    }

    public static int insetRight(Insets insets) {
        return insets.right;
    }

    // throws the checked exception without declaring it
    public static void throwFileNotFound(String message) {
        try {
            throw new FileNotFoundException(message);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    public static int insetBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    private final void reset() {
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        // Only kind 10 forwards the release; every other kind returns without any action.
        switch (this.kind) {
            case 10:
                DrmSessionManager.DrmSessionReference.a();
                return;
            default:
                return;
        }
    }

    @Override
    public float b(float f) {
        switch (this.kind) {
            case 13:
                {
                    int easingConstant = EasingFunctionsKt.a;
                    // bounce-out curve
                    float f1;
                    // The curve splits at 4/11, 8/11 and 10/11, and each piece is 7.5625·(f−c)²
                    // plus an offset. For example, f = 0.5 gives 7.5625·(−0.04545)² + 0.75 =
                    // 0.765625, f = 1 gives 0.015625 + 0.984375 = 1.0, and f = 0 gives 0.
                    if (f < 0.36363637F) {
                        f1 = 7.5625F * f * f;
                    } else {
                        float f2;
                        float f3;
                        if (f < 0.72727275F) {
                            float f4 = f - 0.54545456F;
                            f2 = 7.5625F * f4 * f4;
                            f3 = 0.75F;
                        } else if (f < 0.90909094F) {
                            float f4 = f - 0.8181818F;
                            f2 = 7.5625F * f4 * f4;
                            f3 = 0.9375F;
                        } else {
                            float f4 = f - 0.95454544F;
                            f2 = 7.5625F * f4 * f4;
                            f3 = 0.984375F;
                        }
                        f1 = f2 + f3;
                    }
                    return f1;
                }
            default:
                {
                    CubicBezierEasing easing = EasingKt.a;
                    // Every kind except 13 returns its input unchanged, which is a linear easing.
                    return f;
                }
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast means any argument that is not a Throwable raises ClassCastException.
        Throwable error = (Throwable) obj;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        List uid = (List) obj;
        List locations = (List) obj2;
        // The order of the arguments matters: the first is taken as the uid list and the second as
        // the locations.
        return NotificationsMapper.combineUids(uid, locations);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 19 casts to the exoplayer2 Player.Listener and every other kind casts to the media3
        // one, so a listener of the wrong library for the kind throws ClassCastException.
        switch (this.kind) {
            case 19:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            default:
                ((androidx.media3.common.Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Does not look at kind; the bundle goes straight to ExoPlaybackException.a and that
        // result is returned.
        return ExoPlaybackException.a(bundle);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 22 passes the finished Task to FcmBroadcastProcessor.d and every other kind passes
        // it to .c; whichever is called supplies the continuation's result.
        switch (this.kind) {
            case 22:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception without a throws clause. The cast is unchecked and erased, so the original
     * throwable propagates as it is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
