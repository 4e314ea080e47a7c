/*
 * Reports one stored audio error to the listener held by an EventDispatcher when run, so the
 * report happens on whichever thread runs this Runnable. Kind 0 reports a codec error and any
 * other kind reports a sink error.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable
{
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final AudioRendererEventListener b = this.dispatcher.listener;
                final String a = Util.a;
                b.onAudioSinkError(this.error);
                return;
            }
            case 0: {
                final AudioRendererEventListener b2 = this.dispatcher.listener;
                final String a2 = Util.a;
                b2.onAudioCodecError(this.error);
                return;
            }
        }
    }
    
    /**
     * Arguments come in dispatcher, error, kind order, unlike the field order.
     */
    public AudioErrorRunnable(final AudioRendererEventListener.EventDispatcher dispatcher, final Exception error, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.error = error;
    }
}
