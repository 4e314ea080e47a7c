/*
 * Packs an event's arguments into fields so that one object can be handed to a listener set and
 * replayed on each listener. It serves media3 and ExoPlayer2 ListenerSet events, choosing between
 * them by kind, and also acts as a media3 Consumer that reports a load to MediaSourceEventListener
 * objects. The four-argument constructor fills the fields for accept; the five-argument one fills
 * them for invoke.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class MediaLoadEvent2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, Consumer {
    public final int kind;
    public final Object source;
    public final int code;
    public final Object payload;
    public final Object extra;

    /**
     * Parameter order differs from field order: code comes before kind, so swapped arguments pick
     * a different branch without any error.
     */
    public MediaLoadEvent2(int code, int kind, Object source, Object payload, Object extra) {
        this.kind = kind;
        this.source = source;
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }

    public MediaLoadEvent2(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = 2;
        this.source = eventDispatcher;
        this.payload = loadEventInfo;
        this.extra = mediaLoadData;
        this.code = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The casts assume the layout set by the dispatcher constructor; other contents throw
        // ClassCastException.
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.source;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.payload;
        MediaLoadData mediaLoadData = (MediaLoadData) this.extra;
        ((MediaSourceEventListener) obj).n(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, this.code);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // For kind 0, source must be a media3 EventTime and payload and extra the old and new
        // positions, with code as the last argument; any other kind expects the ExoPlayer2
        // versions of the same types.
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.source;
                Player.PositionInfo oldPosition = (Player.PositionInfo) this.payload;
                Player.PositionInfo newPosition = (Player.PositionInfo) this.extra;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.getClass();
                analyticsListener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, this.code);
                return;
            default:
                DefaultAnalyticsCollector.l0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.source, this.code, (com.google.android.exoplayer2.Player.PositionInfo) this.payload, (com.google.android.exoplayer2.Player.PositionInfo) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
