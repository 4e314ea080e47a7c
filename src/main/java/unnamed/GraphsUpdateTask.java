package unnamed;

import au.com.alnelin.common.model.Graph;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.graphs.GraphsView;

/**
 * Hands ten graph data sets, the latest-update text and the animate flag to the presenter's view
 * in a single call.
 */
public final class GraphsUpdateTask implements Runnable {
    public final GraphsPresenter presenter;
    public final Graph graph1Data;
    public final Graph graph2Data;
    public final Graph graph3Data;
    public final Graph graph4Data;
    public final Graph graph5Data;
    public final Graph graph6Data;
    public final Graph graph7Data;
    public final Graph graph8Data;
    public final Graph graph9Data;
    public final Graph graph10Data;
    public final String latestUpdate;
    public final boolean animate;

    public GraphsUpdateTask(GraphsPresenter graphsPresenter, Graph graph, Graph graph2, Graph graph3, Graph graph4, Graph graph5, Graph graph6, Graph graph7, Graph graph8, Graph graph9, Graph graph10, String str, boolean z) {
        this.presenter = graphsPresenter;
        this.graph1Data = graph;
        this.graph2Data = graph2;
        this.graph3Data = graph3;
        this.graph4Data = graph4;
        this.graph5Data = graph5;
        this.graph6Data = graph6;
        this.graph7Data = graph7;
        this.graph8Data = graph8;
        this.graph9Data = graph9;
        this.graph10Data = graph10;
        this.latestUpdate = str;
        this.animate = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The view is read when run executes, not when the task is built. A view that became null
        // in between makes this a no-op.
        GraphsView view = (GraphsView) this.presenter.view;
        if (view != null) {
            // Graphs are passed in stored order and unchecked, so a null graph reaches the view as
            // null.
            view.showGraphs(this.graph1Data, this.graph2Data, this.graph3Data, this.graph4Data, this.graph5Data, this.graph6Data, this.graph7Data, this.graph8Data, this.graph9Data, this.graph10Data, this.latestUpdate, this.animate);
        }
    }
}
