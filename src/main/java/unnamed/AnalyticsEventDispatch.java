/*
 * Holds an event time and an integer selector, and when invoked on a listener forwards that event
 * time to one analytics callback chosen by the selector. Selectors 0 to 4 each have their own
 * callback, and every other value, negative ones included, falls to P.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime time, int eventId) {
        this.eventId = eventId;
        this.eventTime = time;
    }

    @Override
    public final void invoke(Object target) {
        int eventId = this.eventId;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener listener = (AnalyticsListener) target;
        // Trace: eventId 3 first null-checks the listener through getClass and then calls V, while
        // eventId 7 or -1 reaches the default branch and calls P.
        switch (eventId) {
            case 0:
                listener.m(eventTime);
              break;
           case 1:
               listener.c(eventTime);
                break;
            case 2:
                listener.k(eventTime);
                break;
           case 3:
                listener.getClass();
                listener.V(eventTime);
               break;
            case 4:
              listener.O(eventTime);
                break;
           default:
               listener.P(eventTime);
               break;
        }
    }

   public AnalyticsEventDispatch(AnalyticsListener.EventTime time, Object unused, int eventId) {
        this.eventId = eventId;
        this.eventTime = time;
   }
}
