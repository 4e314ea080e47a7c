/*
 * Adapts a media3 HandlerWrapper to java.util.concurrent.Executor, so each submitted runnable is
 * posted to that handler and runs later on the handler's thread rather than the caller's.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final HandlerWrapper handler;

    public MainThreadExecutor(HandlerWrapper handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both kinds post in the same way, so the kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                break;
            default:
                this.handler.post(runnable);
                break;
        }
    }
}
