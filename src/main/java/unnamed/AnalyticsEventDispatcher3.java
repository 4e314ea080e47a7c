/*
 * Captures an event time, a label and two long values, and replays them to each AnalyticsListener
 * that an ExoPlayer ListenerSet hands to invoke. The mode fixes which static
 * DefaultAnalyticsCollector method receives them: n0 for mode 0, o0 for any other.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final String label;
    public final long firstValue;
    public final long secondValue;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, String label, long firstValue, long secondValue, int mode) {
       this.mode = mode;
       this.eventTime = eventTime;
       this.label = label;
       this.firstValue = firstValue;
       this.secondValue = secondValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
       int i = this.mode;
       long secondValue = this.secondValue;
       AnalyticsListener.EventTime eventTime = this.eventTime;
       String label = this.label;
       long firstValue = this.firstValue;
       switch (i) {
          case 0:
             AnalyticsListener listener = (AnalyticsListener) obj;
             // Both branches pass the same five arguments in the same order, and only the target
             // differs; mode 2, for example, behaves exactly like mode 1.
             DefaultAnalyticsCollector.n0(eventTime, label, firstValue, secondValue, listener);
             return;
          default:
             AnalyticsListener analyticsListener = (AnalyticsListener) obj;
             DefaultAnalyticsCollector.o0(eventTime, label, firstValue, secondValue, analyticsListener);
             return;
       }
    }
}
