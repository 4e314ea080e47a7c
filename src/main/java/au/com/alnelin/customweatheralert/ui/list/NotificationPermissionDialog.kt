/*
 * Modal Material dialog that asks about notifications and reports the choice through an optional
 * listener: the OK button calls onAllow and the Cancel button calls onDeny.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.customweatheralert.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NotificationPermissionDialog : DialogFragment() {

    interface NotificationPermissionListener {
        fun onAllow()
        fun onDeny()
    }

    /**
     * When this is null, both buttons just close the dialog. As a plain field it is not kept if
     * the fragment is recreated.
     */
    var listener: NotificationPermissionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AppThemeDialog)

        return builder.setTitle(R.string.notification_dialog_title)
            .setMessage(R.string.notification_dialog_message)
            .setPositiveButton(R.string.btn_okay) { _, _ -> listener?.onAllow() }
            .setNegativeButton(R.string.btn_cancel) { _, _ -> listener?.onDeny() }
            .create().also { dialog ->
                this@NotificationPermissionDialog.isCancelable = false
                // Turning off both back-press cancelling and outside-touch cancelling leaves the
                // two buttons as the user's only way to close the dialog.
                dialog.setCanceledOnTouchOutside(false)
            }
    }
}
