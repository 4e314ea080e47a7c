/*
 * Runs one of several AndroidComposeView tasks, chosen by the kind set at construction. Kind 0
 * drains the view's i queue of callbacks inside a trace section. Kind 1 handles the hover event
 * held in x0. Every other kind passes the view's root to the static U.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class AndroidComposeViewRunnable implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public AndroidComposeViewRunnable(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (kind) {
            case 0:
                ArrayDeque<Function0> arrayDeque = androidComposeView.i;
                Class ownerClass = AndroidComposeView.Q0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Callbacks are popped from the end, so the most recently queued one runs
                    // first. Emptiness is rechecked on each pass, so callbacks queued by a running
                    // callback are drained in the same run.
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                androidComposeView.F0 = false;
                MotionEvent motionEvent = androidComposeView.x0;
                // getClass() throws NullPointerException when x0 is null. Otherwise only an
                // ACTION_HOVER_EXIT event (masked action 10) is passed on to g0.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.g0(motionEvent);
                } else {
                    ThrowHelpers.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                AndroidComposeView.U(androidComposeView.getRoot());
                return;
            default:
                AndroidComposeView.U(androidComposeView.getRoot());
                return;
        }
    }
}
