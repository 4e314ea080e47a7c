/*
 * ListenerSet event that delivers one playback error, with its event time, to each analytics
 * listener it is invoked for. The event time and exception are fixed at construction, so every
 * listener receives the same pair. Kind 0 passes them to DefaultAnalyticsCollector.p0 and any
 * other kind to DefaultAnalyticsCollector.j, with the listener cast to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener;
        PlaybackException playbackException;
        switch (this.kind) {
            default: {
                playbackException = this.error;
                analyticsListener = (AnalyticsListener)listener;
                DefaultAnalyticsCollector.j(this.eventTime, playbackException, analyticsListener);
                break;
            }
            case 0: {
                playbackException = this.error;
                analyticsListener = (AnalyticsListener)listener;
                DefaultAnalyticsCollector.p0(this.eventTime, playbackException, analyticsListener);
            }
        }
    }
}
