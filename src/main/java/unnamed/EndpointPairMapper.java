/*
 * Turns a node into a Guava EndpointPair joined with the captured value, and the kind fixed at
 * construction chooses the direction.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairMapper implements Function {
    public final int kind;
    public final Object value;

    public EndpointPairMapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object node) {
        // Kind 0 makes the node the source, kind 1 makes it the target, and any other kind builds
        // an unordered pair. With value A and node B, kind 0 gives B to A and kind 1 gives A to B.
        switch (this.kind) {
            case 0:
                return EndpointPair.ordered(node, this.value);
            case 1:
                return EndpointPair.ordered(this.value, node);
            default:
                return EndpointPair.unordered(this.value, node);
        }
    }
}
