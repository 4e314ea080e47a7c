/*
 * Handles a click on a button of NotificationPermissionDialog. Variant 0 reports the permission as
 * allowed and any other variant reports it as denied, each through the listener that the dialog
 * returns from getBoundContext. Both paths then dismiss the dialog interface.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.dialogs.NotificationPermissionDialog;

public final class CommonNotificationDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 takes the allow path, and every other value, such as 1 or -1, takes the deny path.
     */
    public final int variant;
    public final NotificationPermissionDialog dialog;

    public CommonNotificationDialogClickListener(NotificationPermissionDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                dialogInterface.getClass();
                NotificationPermissionDialog.NotificationPermissionListener allowedListener = this.dialog.getBoundContext();
                // A null listener skips the callback, but the dialog is still dismissed below.
                if (allowedListener != null) {
                    allowedListener.onAllowed();
                }
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.getClass();
                NotificationPermissionDialog.NotificationPermissionListener deniedListener = this.dialog.getBoundContext();
                if (deniedListener != null) {
                    deniedListener.onDenied();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
