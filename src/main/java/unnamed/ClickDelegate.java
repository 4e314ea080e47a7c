/*
 * Click listener that forwards the clicked view and the captured target to one of two static
 * methods on the target's class; mode 0 picks a and every other mode picks b.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {

    public final int mode;

    public final com.inmobi.media.ae target;

    public ClickDelegate(com.inmobi.media.ae target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                com.inmobi.media.ae.a(this.target, view);
                return;
            default:
                com.inmobi.media.ae.b(this.target, view);
                return;
        }
    }
}
