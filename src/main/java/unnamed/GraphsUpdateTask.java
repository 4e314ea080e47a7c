/*
 * Carries ten Graph values, a latest-update string and an animate flag into a Runnable, so they
 * can be handed to the presenter's view later on whichever thread runs it. run reads the
 * presenter's view at run time, not at construction. It then passes all twelve values to
 * showGraphs in the order the constructor received them.
 */
package unnamed;

import au.com.alnelin.common.model.Graph;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.graphs.GraphsView;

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

    public GraphsUpdateTask(GraphsPresenter presenter, Graph graph1Data, Graph graph2Data, Graph graph3Data, Graph graph4Data, Graph graph5Data, Graph graph6Data, Graph graph7Data, Graph graph8Data, Graph graph9Data, Graph graph10Data, String latestUpdate, boolean animate) {
        this.presenter = presenter;
        this.graph1Data = graph1Data;
        this.graph2Data = graph2Data;
        this.graph3Data = graph3Data;
        this.graph4Data = graph4Data;
        this.graph5Data = graph5Data;
        this.graph6Data = graph6Data;
        this.graph7Data = graph7Data;
        this.graph8Data = graph8Data;
        this.graph9Data = graph9Data;
        this.graph10Data = graph10Data;
        this.latestUpdate = latestUpdate;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the view is null when run executes, nothing is shown and the captured values are not
        // delivered anywhere else.
        GraphsView view = (GraphsView) this.presenter.view;
        if (view != null) {
            view.showGraphs(this.graph1Data, this.graph2Data, this.graph3Data, this.graph4Data, this.graph5Data, this.graph6Data, this.graph7Data, this.graph8Data, this.graph9Data, this.graph10Data, this.latestUpdate, this.animate);
        }
    }
}
