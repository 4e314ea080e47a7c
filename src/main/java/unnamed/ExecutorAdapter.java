/*
 * An Executor whose execute hands the runnable to a target chosen by variant. Variant 0 uses a
 * static AbstractExecutionThreadService helper, 1 an AbstractIdleService helper and 2 a
 * SimpleBasePlayer helper. Any other value posts it to a Choreographer. The target is stored as
 * Object, so each variant must be paired with a target of the matching type or the cast throws.
 */
package unnamed;

import android.view.Choreographer;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int variant;
    public final Object target;

    public ExecutorAdapter(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) obj, runnable);
                break;
            case 1:
                AbstractIdleService.a((AbstractIdleService) obj, runnable);
                break;
            case 2:
                SimpleBasePlayer.P((SimpleBasePlayer) obj, runnable);
                break;
            // The runnable is wrapped in a FrameCallbackAdapter built with variant 1 and
            // registered through postFrameCallback, so it is not run inside execute itself.
            default:
                ((Choreographer) obj).postFrameCallback(new FrameCallbackAdapter(runnable, 1));
                break;
        }
    }
}
