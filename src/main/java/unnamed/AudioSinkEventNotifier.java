/*
 * Forwards one audio-track event to an analytics listener. ListenerSet calls invoke once per
 * registered listener, and the stored event time and track config go to D when index is 0 or to H
 * for any other index.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEventNotifier implements ListenerSet.Event {
    public final /* synthetic */ int index;
    public final /* synthetic */ AnalyticsListener.EventTime eventTime;
    public final /* synthetic */ AudioSink.AudioTrackConfig audioTrackConfig;

    public /* synthetic */ AudioSinkEventNotifier(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.index = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    /**
     * The listener argument is cast to AnalyticsListener, so an object of another type throws
     * ClassCastException before either callback runs.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((AnalyticsListener) obj).D(this.eventTime, this.audioTrackConfig);
                return;
            default:
                ((AnalyticsListener) obj).H(this.eventTime, this.audioTrackConfig);
                return;
        }
    }
}
