/*
 * Carries the arguments of a media load-error event so they can be delivered to listeners through
 * three interfaces. As a media3 Consumer, accept treats eventSource as an EventDispatcher and
 * calls onLoadError on a MediaSourceEventListener with the dispatcher's window index and period
 * id. As a listener-set event, invoke takes one of two paths. Variant 0 passes everything to
 * DefaultAnalyticsCollector.s for the com.google.android.exoplayer2 analytics listener. Any other
 * variant calls onLoadError directly on a media3 AnalyticsListener, and in both cases eventSource
 * is an EventTime.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class MediaLoadEventNotifier implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, Consumer {
    public final int variant;
    /**
     * Its type depends on the path taken: an EventDispatcher for accept, an EventTime of the
     * matching library for invoke.
     */
    public final Object eventSource;
    public final Object loadEventInfo;
    public final Object mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public MediaLoadEventNotifier(Object eventSource, Object loadEventInfo, Object mediaLoadData, IOException error, boolean wasCanceled, int variant) {
        this.variant = variant;
        this.eventSource = eventSource;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void accept(Object listener) {
        ((MediaSourceEventListener) listener).onLoadError(((MediaSourceEventListener.EventDispatcher) this.eventSource).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.eventSource).mediaPeriodId, (LoadEventInfo) this.loadEventInfo, (MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled);
    }

    @Override
    public final void invoke(Object listener) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.eventSource, (com.google.android.exoplayer2.source.LoadEventInfo) this.loadEventInfo, (com.google.android.exoplayer2.source.MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled, (AnalyticsListener) listener);
                return;
            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).onLoadError((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventSource, (LoadEventInfo) this.loadEventInfo, (MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled);
                return;
        }
    }
}
