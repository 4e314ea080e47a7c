/*
 * Turns a button press on a dialog into a call on a ChangeLocationDialog's listener. Kind 0 sends
 * the stored location to the listener as a continue, together with the dialog's context. Any other
 * kind sends it as a cancel. In both cases the pressed dialog is then dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.dialogs.ChangeLocationDialog;
import au.com.alnelin.common.model.Location;

public final class ChangeLocationClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means continue, and any other value means cancel.
     */
    public final int kind;
    public final ChangeLocationDialog dialog;
    public final Location location;

    public ChangeLocationClickListener(ChangeLocationDialog dialog, Location location, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.location = location;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // A null pressed dialog throws NullPointerException here, before the listener is
                // called.
                dialog.getClass();
                ChangeLocationDialog.ChangeLocationListener changeLocationListener = this.dialog.listener;
                // The listener may be null; the dialog is still dismissed.
                if (changeLocationListener != null) {
                    changeLocationListener.onContinue(this.location, this.dialog.requireContext());
                }
                dialog.dismiss();
                return;
            }
            default: {
                dialog.getClass();
                ChangeLocationDialog.ChangeLocationListener changeLocationListener = this.dialog.listener;
                if (changeLocationListener != null) {
                    changeLocationListener.onCancel(this.location);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
