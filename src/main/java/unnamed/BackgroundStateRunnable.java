/*
 * Runnable that hands a stored payload to a BackgroundThreadStateHandler's b method, gated on that
 * handler's int field f. The kind chosen at construction decides between a plain zero check and a
 * decrement followed by a check.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final /* synthetic */ class BackgroundStateRunnable implements Runnable {
    public final int kind;
    public final BackgroundThreadStateHandler handler;
    public final Object payload;

    public BackgroundStateRunnable(BackgroundThreadStateHandler handler, Object payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    public final /* synthetic */ void run() {
        int kind = this.kind;
        Object obj = this.payload;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (kind) {
            case 0:
                // Kind 0 leaves f untouched and drops the payload unless f is already zero.
                if (backgroundThreadStateHandler.f == 0) {
                    backgroundThreadStateHandler.b(obj);
                    return;
                }
                return;
            default:
                // Any non-zero kind counts f down first. With f at 1 the new value 0 sends the
                // payload to b; with f at 3 it becomes 2 and nothing is sent.
                int remaining = backgroundThreadStateHandler.f - 1;
                backgroundThreadStateHandler.f = remaining;
                if (remaining == 0) {
                    backgroundThreadStateHandler.b(obj);
                    return;
                }
                return;
        }
    }
}
