/*
 * View.OnClickListener that runs a stored Function0 on each click and ignores the view that was
 * clicked.
 */
package unnamed;

import android.view.View;


import kotlin.jvm.functions.Function0;

public final class ViewClickAction implements View.OnClickListener {
    /**
     * Every value, 0 to 6 or any other, runs the same action, so the variant does not change what
     * a click does.
     */
    public final int variant;
    /**
     * Invoked once per click and its return value is discarded. A null action throws
     * NullPointerException on the first click.
     */
    public final Function0 action;

    public ViewClickAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
