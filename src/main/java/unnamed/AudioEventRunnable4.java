/*
 * Holds back one of two decoder-counter notifications for an audio renderer until a thread runs
 * it. The dispatcher, the counters and an event type are fixed at construction. run passes the
 * counters to EventDispatcher's static method e when the type is 0, and to i for every other type.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable4 implements Runnable {
    public final DecoderCounters decoderCounters;
public final int eventType;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

public AudioEventRunnable4(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int eventType) {
        this.eventType = eventType;
        this.eventDispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
            final int type = this.eventType;
            final DecoderCounters counters = this.decoderCounters;
            final AudioRendererEventListener.EventDispatcher dispatcher = this.eventDispatcher;
            // Only 0 selects e; any other value, negative ones included, goes to i. A caller
            // cannot get an unknown-type error from this switch.
            switch (type) {
                case 0: {
                    AudioRendererEventListener.EventDispatcher.e(dispatcher, counters);
                    break;
                }
                default: {
                    AudioRendererEventListener.EventDispatcher.i(dispatcher, counters);
                    break;
                }
            }
        }
}
