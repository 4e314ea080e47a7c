/*
 * Adapts a Runnable to a Choreographer frame callback, with kind choosing what the next frame does
 * with it.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable target;

    public FrameCallbackAdapter(Runnable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Kinds 0 and 1 just run the target and ignore the frame time; any other kind requires the
        // target to be a CancellableContinuationImpl, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                target.run();
                break;
            case 1:
                target.run();
                break;
            case 2:
            default:
                // Resumes the waiting continuation on the main dispatcher with the frame time
                CancellableContinuationImpl cont = (CancellableContinuationImpl)target;
                cont.resumeUndispatched(MainDispatcherLoader.dispatcher, frameTimeNanos);
                break;
        }
    }
}
