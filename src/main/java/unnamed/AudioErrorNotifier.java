/*
 * Defers delivery of an audio renderer exception to an event dispatcher as a Runnable, so it can
 * be posted and run later. The kind chosen at construction picks which of two static dispatcher
 * helpers receives the dispatcher and the exception.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioErrorNotifier implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Exception exc = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Kind 0 goes to b; every other value falls through to h.
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(eventDispatcher, exc);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.h(eventDispatcher, exc);
                return;
        }
    }
}
