/*
 * Serves a Compose PagerState as two one-argument functions chosen by a selector. Selector 0
 * handles a scroll delta: it carries a fractional remainder in state.i, limits the target position
 * with RangesKt.d, updates the direction flags, and offers the negated delta to the current
 * measure result and to any approach result. When both accept, the shifted result goes to state.h;
 * otherwise the stored offset fraction is adjusted and a remeasure is requested. Any other
 * selector calls scope.a with state.e between Snapshot.Companion calls, and the restoring call
 * runs in a finally block.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollLambda implements Function1 {
   public final int kind;
   public final PagerState state;

   public PagerScrollLambda(PagerState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      Function1 readObserver = null;
      PagerMeasureResult applied = null;
      PagerState state = this.state;
      switch(kind) {
      case 0:
         // applies a scroll delta and returns the amount actually consumed
         Float delta = (Float)obj;
         Number original = delta;
         float consumed = delta;
         long currentPosition = PagerScrollPositionKt.a(state);
         // state.i keeps accumulated minus the long returned by MathKt.c, so whatever that
         // conversion drops is carried into the next call.
         float accumulated = state.i + consumed;
         long wholeDelta = MathKt.c(accumulated);
         state.i = accumulated - wholeDelta;
         // Deltas below 0.0001 in magnitude skip all position work and are returned unchanged as
         // consumed, though state.i has already absorbed them.
         if (!(Math.abs(consumed) < 0.0001F)) {
            long targetPosition = currentPosition + wholeDelta;
            long clampedPosition = RangesKt.d(targetPosition, state.h, state.g);
            int wasClamped = targetPosition != clampedPosition ? 1 : 0;
            long appliedDelta = clampedPosition - currentPosition;
            float appliedFloat = appliedDelta;
            // state.j records the whole delta actually applied, as a float, even when that delta
            // is zero.
            state.j = appliedFloat;
            long absDelta = Math.abs(appliedDelta);
            float zero = 0.0F;
            // The direction flags change only for a nonzero applied delta, so a scroll that is
            // fully blocked leaves the previous direction in place.
            if (absDelta != 0L) {
               MutableState forwardState = state.F;
               Boolean forward = appliedFloat > 0.0F;
               ((SnapshotMutableStateImpl)forwardState).setValue(forward);
               MutableState backwardState = state.G;
               Boolean backward = appliedFloat < 0.0F;
               ((SnapshotMutableStateImpl)backwardState).setValue(backward);
            }

            PagerMeasureResult current = (PagerMeasureResult)((SnapshotMutableStateImpl)state.m).getValue();
            int intDelta = (int)appliedDelta;
            int offset = -intDelta;
            PagerMeasureResult shifted = current.h(offset);
            // applied stays null when the current result yields null, or when an approach result
            // exists and yields null. In that case state.b is left unchanged and the fallback
            // below runs.
            if (shifted != null) {
               PagerMeasureResult approach = state.b;
               if (approach != null) {
                  PagerMeasureResult shiftedApproach = approach.h(offset);
                  if (shiftedApproach != null) {
                     state.b = shiftedApproach;
                     applied = shifted;
                  }
               } else {
                  applied = shifted;
               }
            } else {
               applied = shifted;
            }

            if (applied != null) {
               state.h(applied, state.a, true);
               ObservableScopeInvalidator.b(state.B);
            } else {
               PagerScrollPosition scrollPosition = state.d;
               PagerState positionState = scrollPosition.a;
               MutableFloatState offsetFraction = scrollPosition.c;
               // In the fallback, the integer delta is divided by positionState.q(), and a zero
               // q() gives 0 instead of a division by zero. For example, a delta of 50 with q()
               // equal to 500 adds 0.1 to the stored fraction.
               float fraction = positionState.q() != 0 ? (float)intDelta / positionState.q() : zero;
               float newFraction = ((SnapshotMutableFloatStateImpl)offsetFraction).getFloatValue() + fraction;
               ((SnapshotMutableFloatStateImpl)offsetFraction).n(newFraction);
               Remeasurement remeasurement = (Remeasurement)((SnapshotMutableStateImpl)state.y).getValue();
               // The Remeasurement held in state.y is called only when one is present. Without
               // one, only the fraction changes.
               if (remeasurement != null) {
                  remeasurement.f();
               }
            }

            // If RangesKt.d changed the target, only the applied whole delta counts as consumed;
            // otherwise the full input does. For example, input 5.0 from position 100 with the
            // target limited to 102 reports 2.0.
            consumed = (wasClamped != 0 ? Long.valueOf(appliedDelta) : original).floatValue();
         }

         return consumed;
      default:
         NestedPrefetchScope scope = (NestedPrefetchScope)obj;
         Snapshot snapshot = Snapshot.Companion.a();
         if (snapshot != null) {
            readObserver = snapshot.e();
         }

         // The previous snapshot returned here goes back into the finally block together with the
         // read observer captured above, so the restore runs even if scope.a throws.
         Snapshot previous = Snapshot.Companion.b(snapshot);

         try {
            scope.a(state.e);
         } finally {
            Snapshot.Companion.e(snapshot, previous, readObserver);
         }

         return Unit.INSTANCE;
      }
   }
}
