/*
 * Exposes four read-only computations over one AnchoredDraggableState as a no-argument function,
 * chosen by kind. Every call reads the state's fields afresh, so each result follows their current
 * values and nothing is cached here. Kind 0 resolves a value from state.m, state.j, state.g and
 * the anchors; kind 1 gives a progress fraction; kind 2 returns the anchors; any other kind pairs
 * the anchors with the value in state.i.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDragLambda implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDragLambda(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object value = ((SnapshotMutableStateImpl) state.m).getValue();
                // Only a null value in state.m leads to the lookup below; any non-null value there
                // is returned as it is.
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) state.j).getFloatValue();
                    MutableState currentState = state.g;
                    // A NaN offset skips the anchors entirely and yields the value held in
                    // state.g.
                    if (!Float.isNaN(offset)) {
                        DraggableAnchors anchors = state.b();
                        SnapshotMutableStateImpl current = (SnapshotMutableStateImpl) currentState;
                        float currentPosition = anchors.c(current.getValue());
                        // When anchors.c gives NaN for the current value, or gives exactly the
                        // offset, no anchors.b lookup is made and the current value is returned.
                        if (!Float.isNaN(currentPosition) && offset != currentPosition) {
                            // Falls back to the current value when no anchor is closest to the offset
                            value = state.b().b(offset);
                            if (value == null) {
                                value = current.getValue();
                            }
                        } else {
                            value = current.getValue();
                        }
                    } else {
                        value = ((SnapshotMutableStateImpl) currentState).getValue();
                    }
                }
                return value;
            }
            case 1: {
                float from = state.b().c(((SnapshotMutableStateImpl) state.h).getValue());
                float distance = state.b().c(state.i.getValue()) - from;
                float absDistance = Math.abs(distance);
                float progress;
                // Worked example: from 0, a target of 100 and state.e() returning 25 give 0.25. A
                // NaN span, or one no larger than 1e-06, reports 1.0 so no division by a near-zero
                // span happens. Results below 1e-06, negatives included, become 0 and results
                // above 0.999999 become 1; a NaN from state.e() fails both tests and is returned
                // as NaN.
                if (!Float.isNaN(absDistance) && absDistance > 1e-06F) {
                    progress = (state.e() - from) / distance;
                    if (progress < 1e-06F) {
                        progress = 0.0F;
                    } else if (progress > 0.999999F) {
                        progress = 1.0F;
                    }
                } else {
                    progress = 1.0F;
                }
                return progress;
            }
            case 2:
                return state.b();
            default: {
                DraggableAnchors anchors = state.b();
                Object value = state.i.getValue();
                // A new Pair is built on every call, holding the anchors and the value in state.i.
                return new Pair<>(anchors, value);
            }
        }
    }
}
