/*
 * Wraps one view and one mode into a Runnable so that a single view operation can run later. Modes
 * 0 to 2 pass the view to static methods of BottomAppBar, DateSelector and
 * InAppMessageImmersiveBaseView, in that order. Any other mode asks the view context's
 * InputMethodManager to show the soft keyboard for that view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

/**
 * Runs a deferred action on the given view, selected by mode.
 */
public final class DelayedViewAction implements Runnable {
    public final int mode;
    public final View view;

    public DelayedViewAction(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BottomAppBar.p(view);
                return;
            case 1:
                DateSelector.t(view);
                return;
            case 2:
                InAppMessageImmersiveBaseView.e(view);
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
