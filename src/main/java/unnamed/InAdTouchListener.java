/*
 * Forwards touch events from a view to one of four static handlers on the captured
 * InMobiAdActivity, picked by id. It returns that handler's result, which tells the view whether
 * the event was consumed. Ids 0 to 2 each have their own handler, and every other id uses the
 * fourth.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InAdTouchListener implements View.OnTouchListener {
    public final int id;
    public final InMobiAdActivity activity;

    public InAdTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.id = i;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.id;
        InMobiAdActivity inMobiAdActivity = this.activity;
        switch (i) {
            case 0:
                return InMobiAdActivity.a(inMobiAdActivity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(inMobiAdActivity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(inMobiAdActivity, view, motionEvent);
            default:
                return InMobiAdActivity.d(inMobiAdActivity, view, motionEvent);
        }
    }
}
