/*
 * Reports one DecoderCounters object to the listener held in an EventDispatcher's b field: kind 0
 * calls the listener's d, and any other kind calls its h. The listener is read from b when the
 * task runs, not when it is built.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventTask implements Runnable
{
    public final int kind;
    
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoEventTask(final VideoRendererEventListener.EventDispatcher dispatcher, final DecoderCounters counters, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                final DecoderCounters counters = this.counters;
                // If b is null at run time, the call below throws NullPointerException.
                final VideoRendererEventListener listener = dispatcher.b;
                // Util.a is read and discarded, and the report does not use it.
                final String utilValue = Util.a;
                listener.d(counters);
                return;
            }
            default: {
                final VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                final DecoderCounters counters = this.counters;
                // Synchronizes on the counters so their latest values are visible before reporting.
                synchronized (counters) {
                }
                // In this branch the listener is read only after the synchronized block has been
                // entered and left.
                final VideoRendererEventListener listener = dispatcher.b;
                final String utilValue = Util.a;
                listener.h(counters);
                return;
            }
        }
    }
}
