/*
 * Zero-argument check that compares two int states of a ScrollState and returns a Boolean, with
 * classId choosing the comparison.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0 {
   public final int classId;
   public final ScrollState state;

   public ScrollStateCheck(ScrollState state, int classId) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      boolean fallback = false;
      // Id 0 is true when state.a is below state.e; any other id is true when state.a is above 0.
      // Example: a 0 and e 500 give true for id 0 and false for the rest.
      switch(classId) {
         case 0:
            boolean result = fallback;
            if (((SnapshotMutableIntStateImpl)this.state.a).getIntValue()
                  < ((SnapshotMutableIntStateImpl)this.state.e).getIntValue()) {
               result = true;
            }

            return result;
         default:
            result = fallback;
            if (((SnapshotMutableIntStateImpl)this.state.a).getIntValue() > 0) {
               result = true;
            }

            return result;
      }
   }
}
