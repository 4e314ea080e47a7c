/*
 * Runs deferred work on a river level graph view holder. Kind 0 redraws the graph using the
 * holder's current settings and then updates flood status from the first graph's river provider.
 * Any other kind hides the progress view.
 */
package unnamed;

import au.com.alnelin.common.model.Graph;
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph;

import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverGraphProvider;

import kotlin.collections.CollectionsKt;

public final class RiverGraphRunnable implements Runnable {
    public final int kind;
    public final ViewHolderRiverLevelGraph viewHolder;

    public RiverGraphRunnable(ViewHolderRiverLevelGraph viewHolder, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RiverGraphProvider riverGraphProvider;
        switch (this.kind) {
            case 0:
                ViewHolderRiverLevelGraph viewHolderRiverLevelGraph = this.viewHolder;
                // Days in view are set before the refresh so that the redraw uses the holder's
                // maxVisibleItems.
                viewHolderRiverLevelGraph.binding.graphView.setDaysInView(viewHolderRiverLevelGraph.maxVisibleItems);
                // shouldRefresh is read once, outside the lock, so a change made after this line
                // does not affect this redraw.
                boolean refresh = viewHolderRiverLevelGraph.shouldRefresh;
                // Locking on the view holder keeps the invalidate and the refresh together against
                // other code that synchronizes on the same holder.
                synchronized (viewHolderRiverLevelGraph) {
                    viewHolderRiverLevelGraph.binding.chartContainer.invalidate();
                    viewHolderRiverLevelGraph.binding.graphView.refresh(refresh);
                }
                Graph graph = (Graph) CollectionsKt.z(viewHolderRiverLevelGraph.graphs);
                // A null graph, or a graph with no river provider, skips the flood status update;
                // both paths end the case the same way.
                if (graph != null && (riverGraphProvider = graph.getRiverGraphProvider()) != null) {
                    viewHolderRiverLevelGraph.updateFloodStatus(riverGraphProvider.getId());
                    break;
                }
                break;
            default:
                // 8 is View.GONE, so the progress view is hidden and takes no layout space.
                this.viewHolder.binding.progressView.setVisibility(8);
                break;
        }
    }
}
