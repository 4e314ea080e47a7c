/*
 * A deferred task that plots one point on a GenericGraph. It is skipped if either coordinate is
 * not a number.
 */
package unnamed;

import au.com.alnelin.common.graphs.GenericGraph;

import kotlin.reflect.KProperty;

public final class GenericGraphPlotRunnable implements Runnable {
    public final float x;
    public final float y;
    public final GenericGraph graph;

    public GenericGraphPlotRunnable(float x, float y, GenericGraph graph) {
        this.x = x;
        this.y = y;
        this.graph = graph;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int stability = GenericGraph.$stable;
        // If either x or y is NaN, the point is dropped, so plot only ever receives real numbers.
        if (Float.isNaN(this.x)) {
            return;
        }
        if (Float.isNaN(this.y)) {
            return;
        }
        this.graph.plot(this.x, this.y, false);
    }
}
