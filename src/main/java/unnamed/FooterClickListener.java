/*
 * Handles two footer clicks by mode. Mode 0 asks the footer's JumpToDateListener for a date,
 * passing a SwitchedFunction1 bound to the footer. Any other mode tells the listener the date was
 * cleared and clears the footer's label.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.common.premium.listeners.JumpToDateListener;
import au.com.alnelin.common.viewholders.ViewHolderFooter;

public final class FooterClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewHolderFooter footer;

    public FooterClickListener(ViewHolderFooter viewHolderFooter, int mode) {
       this.mode = mode;
       this.footer = viewHolderFooter;
    }

    @Override
    public final void onClick(View view) {
       int i = this.mode;
       ViewHolderFooter viewHolderFooter = this.footer;
       switch (i) {
          case 0:
             JumpToDateListener jumpToDateListener = viewHolderFooter.jumpToDateListener;
             if (jumpToDateListener != null) {
                // In mode 0, a footer with no listener set makes the click do nothing.
                jumpToDateListener.onJumpToDateRequested(new SwitchedFunction1(viewHolderFooter, 13));
                return;
             }
             return;
          default:
             JumpToDateListener clearDateListener = viewHolderFooter.jumpToDateListener;
             if (clearDateListener != null) {
                clearDateListener.onDateCleared();
             }
             // Runs even without a listener, so the label is always cleared in this mode.
             viewHolderFooter.clearDateLabel();
             return;
       }
    }
}
