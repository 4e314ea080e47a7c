/*
 * Packages one audio-underrun report as a Runnable so it can be posted and delivered later: the
 * constructor captures the dispatcher and three figures, and run hands them on through either the
 * media3 or the older ExoPlayer dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable2 implements Runnable {

    public final Object target;
    public final int bufferSize;
    public final long bufferDurationMs;
    public final long elapsedSinceLastFeedMs;
    /**
     * 0 selects the media3 dispatcher; 1 and every other value select the ExoPlayer one, so target
     * must be of the chosen type or run throws ClassCastException.
     */
    public final int kind;

    public AudioEventRunnable2(Object target, int bufferSize, long bufferDurationMs, long elapsedSinceLastFeedMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.bufferSize = bufferSize;
        this.bufferDurationMs = bufferDurationMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener listener;
                listener = ((AudioRendererEventListener.EventDispatcher) target).listener;
                listener.onAudioUnderrun(bufferSize, bufferDurationMs, elapsedSinceLastFeedMs);
                break;
            case 1:
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f(eventDispatcher, bufferSize, bufferDurationMs, elapsedSinceLastFeedMs);
                break;
        }
    }
}
