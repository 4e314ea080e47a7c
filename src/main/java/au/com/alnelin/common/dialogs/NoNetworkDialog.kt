/*
 * Builds an alert through DialogUtils that tells the user of a connection problem. Its single OK
 * button only dismisses the alert, and nothing is reported back to a caller.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

class NoNetworkDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogUtils.createAlertDialogBuilder(requireActivity())
        builder.setTitle(R.string.error_connection_problem_title)
                .setMessage(R.string.error_connection_problem_message)
                .setNeutralButton(R.string.btn_okay) { _, _ ->
                    dismiss()
                }

        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object

    interface INoNetworkDialog {

    }
}
