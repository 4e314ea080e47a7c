/*
 * Runnable that gives a DecoderCounters object to the listener held by an audio event dispatcher,
 * so the call can be posted to run later. The type set at construction decides which listener
 * callback receives the counters.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final int type;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 passes the counters to listener method c. Every other type first takes the
        // counters' monitor and then passes them to f.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String str = Util.a;
                audioRendererEventListener.c(decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters2 = this.counters;
                // Entering and leaving the counters' monitor makes writes done elsewhere while
                // holding that same lock visible to this thread before the listener reads the
                // counters.
                synchronized (decoderCounters2) {
                }
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher2.b;
                String str2 = Util.a;
                audioRendererEventListener2.f(decoderCounters2);
                return;
        }
    }

    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
}
