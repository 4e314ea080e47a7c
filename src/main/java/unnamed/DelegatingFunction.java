/*
 * Applies one of three operations as a Guava Function, chosen by the mode fixed at construction.
 * Mode 0 passes the stored value graph and the endpoint pair to AbstractValueGraph.a, mode 1
 * escapes a string, and any other mode modifies a track. The stored target and the argument are
 * cast to the types the chosen operation needs, so a mismatch throws ClassCastException when apply
 * runs.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class DelegatingFunction implements Function {
    public final int mode;
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return AbstractValueGraph.a((ValueGraph) target, (EndpointPair) obj);
            case 1:
                return ((Escaper) target).escape((String) obj);
            default:
                // Modes other than 0 and 1, including negative ones, end here.
                return ((FragmentedMp4Extractor) target).modifyTrack((Track) obj);
        }
    }

    public DelegatingFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
