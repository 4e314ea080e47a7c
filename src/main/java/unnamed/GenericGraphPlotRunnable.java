package unnamed;

import au.com.alnelin.common.graphs.GenericGraph;

import kotlin.reflect.KProperty;

public final class GenericGraphPlotRunnable implements Runnable {
    public final float x;
    public final float y;
    public final GenericGraph plotPoints;

    public GenericGraphPlotRunnable(float x, float y, GenericGraph genericGraph) {
        this.x = x;
        this.y = y;
        this.plotPoints = genericGraph;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int stability = GenericGraph.$stable;
        float x = this.x;
        // Nothing is plotted when either coordinate is NaN. Every point plotted here passes false
        // as the third argument.
        if (Float.isNaN(x)) {
            return;
        }
        float y = this.y;
        if (Float.isNaN(y)) {
            return;
        }
        GenericGraph genericGraph = this.plotPoints;
        genericGraph.plot(x, y, false);
    }
}
