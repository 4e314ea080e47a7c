/*
 * Pre-draw listener with two behaviours. For type 0 it calls a() on a CreativeVisibilityTracker
 * and always lets drawing proceed. For any other type it returns ImpressionTracker.a(tracker), and
 * that boolean decides whether the current draw pass continues.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;

import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
   public final Object tracker;
   public final int type;


   @Override
   public final boolean onPreDraw() {
      switch(this.type) {
      case 0:
         ((CreativeVisibilityTracker)this.tracker).a();
         return true;
      default:
         return ImpressionTracker.a((ImpressionTracker)this.tracker);
      }
   }

   /**
    * tracker must be a CreativeVisibilityTracker when type is 0 and an ImpressionTracker
    * otherwise, or the cast in onPreDraw throws.
    */
   public PreDrawAction(Object tracker, int type) {
      this.type = type;
      this.tracker = tracker;
   }
}
