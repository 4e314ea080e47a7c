/*
 * Asks the user to confirm resetting the graphs. Confirm calls onConfirm on the listener a caller
 * assigns and then closes the dialog. Cancel closes it without any callback. Both buttons end with
 * dismiss, which removes the fragment as well as hiding the alert.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

class ResetGraphsDialog : DialogFragment() {

    /**
     * Held only in a field, so a recreated dialog has no listener, and Confirm then just closes.
     */
    var listener: ResetGraphListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogUtils.createAlertDialogBuilder(requireActivity())
        builder.setTitle(R.string.reset_graph_title)
            .setMessage(R.string.reset_graph_message)
            .setPositiveButton(R.string.btn_confirm
            ) { _, _ ->
                listener?.onConfirm()
                dismiss()
            }
            .setNegativeButton(R.string.btn_cancel
            ) { _, _ ->
                dismiss()
            }

        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object

    interface ResetGraphListener {
        fun onConfirm()
    }
}
