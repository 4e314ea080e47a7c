/*
 * ListenerSet event that hands one load's EventTime, LoadEventInfo and MediaLoadData to each
 * AnalyticsListener it is invoked with. It calls listener.o or listener.N depending on which
 * constructor built it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventDispatch implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final LoadEventInfo loadInfo;
   public final MediaLoadData mediaLoad;
   public final int type;


   @Override
   public final void invoke(Object value) {
      // type is set only by the constructors: the three-argument form gives 0 and reaches o, and
      // the four-argument form gives 1, which falls to the default branch and reaches N.
      switch(this.type) {
      case 0: {
         AnalyticsListener listener = (AnalyticsListener)value;
         listener.o(this.eventTime, this.loadInfo, this.mediaLoad);
         break;
      }
      default: {
         AnalyticsListener listener = (AnalyticsListener)value;
         listener.N(this.eventTime, this.loadInfo, this.mediaLoad);
      }
      }

   }

   // the int only selects this overload, which always dispatches the second event
   public LoadEventDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoad, int variant) {
      this.type = 1;
      this.eventTime = eventTime;
      this.loadInfo = loadInfo;
      this.mediaLoad = mediaLoad;
   }

   public LoadEventDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
      this.type = 0;
      this.eventTime = eventTime;
      this.loadInfo = loadInfo;
      this.mediaLoad = mediaLoad;
   }
}
