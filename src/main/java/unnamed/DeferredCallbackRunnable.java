/*
 * Defers one of three static calls, picked by mode, to whichever thread runs it: mode 0 calls
 * fh.a, mode 1 calls jh.a and any other mode calls jh.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredCallbackRunnable implements Runnable {
    public final int mode;

    public final Function1 callback;
    public final com.inmobi.media.jh source;

    public DeferredCallbackRunnable(int mode, com.inmobi.media.jh source, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Every branch passes the callback first and the source second, which is the
                // reverse of the order the constructor takes them in.
                com.inmobi.media.fh.a(this.callback, this.source);
                return;
            case 1:
                com.inmobi.media.jh.a(this.callback, this.source);
                return;
            default:
                com.inmobi.media.jh.b(this.callback, this.source);
                return;
        }
    }
}
