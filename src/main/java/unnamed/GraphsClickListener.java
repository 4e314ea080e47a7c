/*
 * Handles clicks on a graphs view holder. Kind 0 opens jump-to-date, through the listener if there
 * is one, otherwise inline. Any other kind shows a reset-graphs dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import au.com.alnelin.common.dialogs.ResetGraphsDialog;
import au.com.alnelin.common.premium.listeners.JumpToDateListener;
import au.com.alnelin.features.graphs.ViewHolderNewGraphs;
import au.com.alnelin.uilibrary.extensions.ContextKt;

public final class GraphsClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewHolderNewGraphs viewHolder;

    public GraphsClickListener(ViewHolderNewGraphs viewHolderNewGraphs, int i) {
        this.kind = i;
        this.viewHolder = viewHolderNewGraphs;
    }

    @Override
    public final void onClick(View view) {
        int changedFlags = this.kind;
        ViewHolderNewGraphs viewHolder = this.viewHolder;
        switch (changedFlags) {
            case 0:
                // With a listener, the listener is called whatever hasError is. With hasError true
                // and no listener, the click does nothing. Only when there is no error and no
                // listener does the inline view open.
                if (viewHolder.hasError || viewHolder.jumpToDateListener != null) {
                    JumpToDateListener jumpToDateListener = viewHolder.jumpToDateListener;
                    if (jumpToDateListener != null) {
                        jumpToDateListener.onJumpToDate();
                    }
                } else {
                    viewHolder.binding.jumpToDateView.setOpened(true);
                }
                break;
            default:
                int i = ViewHolderNewGraphs.sDefaultDayView;
                ResetGraphsDialog resetGraphsDialog = new ResetGraphsDialog();
                // The view holder is the dialog's listener, so the dialog's result goes back to
                // this holder.
                resetGraphsDialog.listener = viewHolder;
                FragmentActivity activity = ContextKt.findFragmentActivity(viewHolder.itemView.getContext());
                // If the item view's context does not lead to a FragmentActivity, no dialog is
                // shown and the click is dropped.
                if (activity != null) {
                    resetGraphsDialog.show(activity.getSupportFragmentManager(), "reset_dialog");
                }
                break;
        }
    }
}
