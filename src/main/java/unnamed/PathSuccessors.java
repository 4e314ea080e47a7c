/*
 * Guava graph SuccessorsFunction that gives, as a node's successors, whatever MoreFiles.a returns
 * for it; nodes must be Path instances, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.io.MoreFiles;

import java.nio.file.Path;

public final class PathSuccessors implements SuccessorsFunction {
    @Override  // com.google.common.graph.SuccessorsFunction
    public final Iterable successors(Object node) {
        return MoreFiles.a((Path) node);
    }
}
