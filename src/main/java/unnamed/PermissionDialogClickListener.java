/*
 * Handles a button press on a permission request dialog: opcode 0 reports a decline and any other
 * opcode reports an acceptance to the listener the dialog is bound to, then the dialog is
 * dismissed. Both paths read the request code and permission name from the dialog's arguments, so
 * those arguments must be set before the click.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.dialogs.RequestPermissionDialog;

import timber.log.Timber;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int opcode;
    public final RequestPermissionDialog dialog;

    public PermissionDialogClickListener(RequestPermissionDialog dialog, int opcode) {
        this.opcode = opcode;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Stays at this initial value when the arguments hold no permissionName, so the listener
        // never receives null for the name.
        String permissionName = "";
        RequestPermissionDialog requestPermissionDialog = this.dialog;
        switch (this.opcode) {
            case 0:
                dialog.getClass();
                // requireArguments throws if the dialog has no arguments, and a missing
                // requestCode key reads as 0.
                int requestCode = requestPermissionDialog.requireArguments().getInt("requestCode");
                String storedName = requestPermissionDialog.requireArguments().getString("permissionName");
                if (storedName != null) {
                    permissionName = storedName;
                }
                try {
                    // A ClassCastException from obtaining or calling the listener is only logged,
                    // and a null listener is skipped; either way the dialog is still dismissed
                    // below.
                    RequestPermissionDialog.IRequestPermissions listener2 = requestPermissionDialog.getBoundContext();
                    if (listener2 != null) {
                        listener2.onDeclined(requestCode, permissionName);
                    }
                } catch (ClassCastException e) {
                    Timber.Forest.e(e.toString());
                }
                dialog.dismiss();
                break;
            default:
                // Mirrors the decline path except that onAccepted is called.
                int requestCode2 = requestPermissionDialog.requireArguments().getInt("requestCode");
                String storedName2 = requestPermissionDialog.requireArguments().getString("permissionName");
                if (storedName2 != null) {
                    permissionName = storedName2;
                }
                try {
                    RequestPermissionDialog.IRequestPermissions listener4 = requestPermissionDialog.getBoundContext();
                    if (listener4 != null) {
                        listener4.onAccepted(requestCode2, permissionName);
                    }
                } catch (ClassCastException e2) {
                    Timber.Forest.e(e2.toString());
                }
                dialog.dismiss();
                break;
        }
    }
}
