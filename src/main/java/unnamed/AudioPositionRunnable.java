/*
 * Runnable that delivers a stored time value to an audio event dispatcher from one of two player
 * libraries. The id chooses which library's dispatcher type the stored object is cast to, so the
 * object passed in must match the id, or run() throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioPositionRunnable implements Runnable {
    public final int id;
    public final Object dispatcher;
    public final long time;

    public AudioPositionRunnable(Object obj, long time, int id) {
        this.id = id;
        this.dispatcher = obj;
        this.time = time;
    }

    @Override
    public final void run() {
        // id 0 expects the media3 EventDispatcher and calls onAudioPositionAdvancing on its
        // listener field b; any other id expects the exoplayer2 EventDispatcher and passes it,
        // with the time, to that class's static a.
        switch(this.id) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.dispatcher;
                AudioRendererEventListener listener = eventDispatcher.b;
                String utilValue = Util.a;
                listener.onAudioPositionAdvancing(this.time);
                return;
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher legacyDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher;
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a(legacyDispatcher, this.time);
                return;
        }
    }
}
