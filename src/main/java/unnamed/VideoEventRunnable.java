/*
 * Holds a dispatcher, decoder counters and a selector, so that run can later pass the dispatcher
 * and counters to one of two static EventDispatcher methods.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public final int runnable;

    @Override
    public final void run() {
        // Selector 0 calls c and any other value calls g. Both receive the same dispatcher and
        // counters.
        switch (this.runnable) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.counters);
                return;
        }
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int i) {
        this.runnable = i;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }
}
