/*
 * Touch listener that forwards each view and event to one of four static Q5 methods, chosen by
 * classId, and returns that method's result as the listener's consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q5;

public final class TouchDispatcher implements View.OnTouchListener {
   public final int classId;
   public final Q5 handler;

   public TouchDispatcher(Q5 handler, int classId) {
      this.classId = classId;
      this.handler = handler;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int classId = this.classId;
      Q5 handler = this.handler;
      boolean result;
      switch(classId) {
         case 0:
            result = Q5.d(handler, view, event);
            break;
         case 1:
            result = Q5.a(handler, view, event);
            break;
         case 2:
            result = Q5.b(handler, view, event);
            break;
         // Every id other than 0, 1 and 2 goes to Q5.c.
         default:
            result = Q5.c(handler, view, event);
      }

      return result;
   }
}
