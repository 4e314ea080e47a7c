/*
 * Defers a call on a video renderer EventDispatcher that carries an int and a long. Each
 * constructor fixes the type field, so the overload used decides which static dispatcher method
 * run calls.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatcherRunnable implements Runnable {
    public final int type;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public final int count;

    public final long timeMs;

    /**
     * The (int, long) argument order gives type 0, which runs EventDispatcher.a.
     */
    public EventDispatcherRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.type = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.timeMs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.dispatcher, this.count, this.timeMs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.count, this.timeMs);
                break;
        }
    }

    /**
     * The reversed (long, int) order gives type 1, which goes to EventDispatcher.e. Both
     * constructors fill the same fields, so only the choice of overload tells the two apart.
     */
    public EventDispatcherRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.type = 1;
        this.dispatcher = eventDispatcher;
        this.timeMs = j;
        this.count = i;
    }
}
