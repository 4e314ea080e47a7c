/*
 * Handles touches with behaviour picked by a mode number. Depending on the mode, it turns a finger
 * lift into a click, hands the event to library helpers, swallows it, or controls whether the
 * parent may intercept multi-touch gestures.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.inmobi.media.Nh;

public final class SwitchingTouchListener implements View.OnTouchListener
{
    public final int mode;

    public SwitchingTouchListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        // Mode 0 consumes every event and calls performClick only on ACTION_UP (1), so a tap still
        // reaches the click handler.
        if (i == 0) {
            if (motionEvent.getAction() == 1) {
                view.performClick();
            }
            return true;
        } else if (i == 1) {
            return Nh.a(view, motionEvent);
        } else if (i == 2) {
            return SearchView.j(view, motionEvent);
        } else {
            // Mode 3 consumes every event and has no other effect. Mode 5 and above go to wc.a.
            if (i != 3) {
                if (i != 4) {
                    return com.inmobi.media.wc.a(view, motionEvent);
                }
                // While several pointers are down the parent may not intercept; when a pointer or gesture ends it may again
                int actionMasked = motionEvent.getActionMasked();
                // Actions 1, 3 and 6 are up, cancel and pointer-up, and 0, 2 and 5 are down, move
                // and pointer-down. Mode 4 always returns false, so the view's own handling still
                // runs. For example, a second finger landing gives a pointer count of 2 and sets
                // disallow to true, and lifting a finger sets it back to false.
                if (actionMasked == 1 || actionMasked == 3 || actionMasked == 6) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                if (actionMasked != 0 && actionMasked != 2 && actionMasked != 5) {
                    return false;
                }
                if (motionEvent.getPointerCount() > 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            return true;

        }
    }
}
