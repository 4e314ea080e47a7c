/*
 * Sends the combined onEvents callback to each analytics listener once a listener-set iteration
 * finishes.
 */
package unnamed;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerEventsNotifier implements ListenerSet.IterationFinishedEvent {
    public final DefaultAnalyticsCollector collector;
    public final Player player;

    public PlayerEventsNotifier(DefaultAnalyticsCollector defaultAnalyticsCollector, Player player) {
        this.collector = defaultAnalyticsCollector;
        this.player = player;
    }

    /**
     * Each call builds a new Events from the given flags and the collector's eventTimes as they
     * are at that moment.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents(this.player, new AnalyticsListener.Events(flagSet, this.collector.eventTimes));
    }
}
