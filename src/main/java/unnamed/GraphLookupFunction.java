/*
 * Guava Function that holds a graph and a node, and on apply passes both, together with the
 * argument, to a static graph helper. The helper is chosen by kind: 0 uses the ImmutableNetwork
 * one, and any other value uses the ImmutableValueGraph one.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphLookupFunction implements Function {
    public final int kind;
    public final Object graph;
    public final Object node;

    public GraphLookupFunction(int kind, Object graph, Object node) {
        this.kind = kind;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj) {
        // graph is cast to match kind, so it must be a Network when kind is 0 and a ValueGraph
        // otherwise.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.c((ValueGraph) this.graph, this.node, obj);
        }
    }
}
