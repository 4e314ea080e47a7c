/*
 * Forwards one "decoder initialized" event, made of the decoder name, the initialization timestamp
 * and the initialization duration, to one of four dispatchers chosen by a code fixed at
 * construction. Codes 0 and 3 or more go through static helpers on the ExoPlayer2 audio or video
 * dispatcher; codes 1 and 2 take the media3 listener from the dispatcher's field b and call it
 * directly. All fields are final, so run() can be repeated and always sends the same values.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final String decoderName;
    public final long initializedTimestamp;
    public final long initializationDuration;

    /**
     * Parameter order differs from field order, so callers must pass the timestamp first and the
     * target last; target must be the dispatcher type that kind selects, or run() throws
     * ClassCastException.
     */
    public AudioEventRunnable3(long initializedTimestamp, String decoderName, int kind, long initializationDuration, Object target) {
        this.kind = kind;
        this.target = target;
        this.decoderName = decoderName;
        this.initializedTimestamp = initializedTimestamp;
        this.initializationDuration = initializationDuration;
    }

    @Override
    public final void run() {
        // Any code other than 0, 1 or 2, including negatives, falls to default and is treated as
        // the ExoPlayer2 video dispatcher.
        switch (this.kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher)this.target;
                AudioRendererEventListener.EventDispatcher.j(dispatcher, this.decoderName, this.initializedTimestamp, this.initializationDuration);
                break;
            }

            case 1: {
                // Codes 1 and 2 read the listener from the media3 dispatcher and call it on the
                // current thread, with no static helper in between.
                androidx.media3.exoplayer.audio.AudioRendererEventListener listener = ((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)this.target).b;
                String utilValue = Util.a;
                listener.onAudioDecoderInitialized(this.decoderName, this.initializedTimestamp, this.initializationDuration);
                break;
            }

            case 2: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher)this.target).b;
                String utilValue = Util.a;
                listener.onVideoDecoderInitialized(this.decoderName, this.initializedTimestamp, this.initializationDuration);
                break;
            }

            default: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher)this.target;
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h(dispatcher, this.decoderName, this.initializedTimestamp, this.initializationDuration);
                break;
            }

        }
    }
}
