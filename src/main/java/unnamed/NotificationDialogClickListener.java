/*
 * Handles a button of the notification permission dialog: type 0 reports allow to the dialog's
 * listener and any other type reports deny, and both close the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.customweatheralert.ui.list.NotificationPermissionDialog;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final NotificationPermissionDialog dialog;

    public NotificationDialogClickListener(NotificationPermissionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.type != 0) {
            dialogInterface.getClass();
            NotificationPermissionDialog.NotificationPermissionListener denyListener = this.dialog.getListener();
            // With no listener set, a click only dismisses the dialog.
            if (denyListener != null) {
                denyListener.onDeny();
            }
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.getClass();
        NotificationPermissionDialog.NotificationPermissionListener allowListener = this.dialog.getListener();
        if (allowListener != null) {
            allowListener.onAllow();
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // shown.
        dialogInterface.dismiss();
    }
}
