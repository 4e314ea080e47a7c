/*
 * Packages an analytics event time and a string with a selector, so that one ListenerSet.Event
 * object can be replayed on each AnalyticsListener in a listener set. invoke casts its argument to
 * AnalyticsListener and hands the stored time and string to one of four listener methods, chosen
 * by switching_field. All three fields are final, so every listener that receives the event gets
 * the same pair.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsStringEvent implements ListenerSet.Event {
    public final int switching_field;
    public final AnalyticsListener.EventTime settingEventTime;
    public final String setMediaItems;

    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.switching_field = i;
        this.settingEventTime = eventTime;
        this.setMediaItems = str;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.switching_field;
        String str = this.setMediaItems;
        AnalyticsListener.EventTime eventTime = this.settingEventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                analyticsListener.getClass();
                analyticsListener.W(eventTime, str);
                return;
            case 1:
                analyticsListener.I(eventTime, str);
                return;
            case 2:
                analyticsListener.getClass();
                analyticsListener.G(eventTime, str);
                return;
            default:
                analyticsListener.F(eventTime, str);
                return;
        }
    }

    /**
     * The selector still comes from the last argument, and time and string are stored exactly as
     * in the three-argument constructor.
     */
    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.switching_field = i;
        this.settingEventTime = eventTime;
        this.setMediaItems = str;
    }
}
