/*
 * Holds one skip-silence flag and, on invoke, passes it to onSkipSilenceEnabledChanged of the
 * given listener. Kind 0 treats the listener as a media3 Player.Listener and any other kind treats
 * it as an ExoPlayer one. Because the class implements both ListenerSet.Event interfaces, it can
 * serve either set, but the kind must match the listener type or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Tells a player listener that skip silence was enabled or disabled. */
public final class SkipSilenceListenerEvent
        implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int kind;
    public final boolean skipSilence;

    public SkipSilenceListenerEvent(boolean skipSilence, int mode) {
        this.kind = mode;
        this.skipSilence = skipSilence;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {

            case 0:
                Player.Listener listener1 = (Player.Listener)listener;
                        listener1.onSkipSilenceEnabledChanged(skipSilence);
                        break;

            default:
                com.google.android.exoplayer2.Player.Listener listener2 = (com.google.android.exoplayer2.Player.Listener)listener;
                        listener2.onSkipSilenceEnabledChanged(skipSilence);
        }
    }
}
