/*
 * Runs each submitted Runnable by posting it to the wrapped Handler, so execute returns at once
 * and the task runs later on the handler's thread. Every kind posts in the same way.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // The boolean from post is ignored, so a task the handler refuses is dropped
                // without notice.
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
