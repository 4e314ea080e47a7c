/*
 * Asks the user about notifications in an alert from DialogUtils with OK and Cancel buttons. OK
 * calls onAllowed and Cancel calls onDenied on the bound NotificationPermissionListener, and each
 * button then closes the fragment. The listener is held through the boundContext property that
 * AbstractDialog declares.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractDialog
import au.com.alnelin.common.utils.DialogUtils

class NotificationPermissionDialog : AbstractDialog<NotificationPermissionDialog.NotificationPermissionListener>() {

    private var listener: NotificationPermissionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogUtils.createAlertDialogBuilder(requireActivity())
        builder.setTitle(R.string.notification_dialog_title)
            .setMessage(R.string.notification_dialog_message)
            .setPositiveButton(R.string.btn_okay
            ) { _, _ ->
                listener?.onAllowed()
                dismiss()
            }
            .setNegativeButton(R.string.btn_cancel
            ) { _, _ ->
                listener?.onDenied()
                dismiss()
            }


        val dialog: AlertDialog = builder.create()
        // The fragment is not cancelable and outside touches are ignored, so a user can only close
        // it with one of the two buttons, each of which makes its callback when a listener is
        // bound.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override var boundContext: NotificationPermissionListener?
        get() = listener
        set(context) {
            listener = context
        }

    companion object

    /**
     * This is the Activity calling this dialog must implement
     */
    interface NotificationPermissionListener {
        fun onAllowed()

        fun onDenied()
    }
}
