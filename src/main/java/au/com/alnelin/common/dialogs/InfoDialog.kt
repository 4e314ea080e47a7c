/*
 * Shows a message with a single OK button, placed in the neutral slot, that only dismisses it. The
 * title and message come from the arguments.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

class InfoDialog : DialogFragment() {

    companion object {
        fun newInstance(title: String?, message: String?): InfoDialog {
            val infoDialog = InfoDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            infoDialog.arguments = bundle
            return infoDialog
        }
    }

    interface InfoDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A null title becomes empty, so the isNotEmpty check below covers both the missing and
        // the empty case.
        val title = requireArguments().getString("title") ?: ""
        val message = requireArguments().getString("message") ?: ""

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)

        // With no title set, the dialog shows only the message.
        if (title.isNotEmpty())
            builder.setTitle(title)
        builder.setMessage(message)
        // Each button only closes the dialog.
        builder.setNeutralButton(
            R.string.btn_okay, { di, _ -> di.dismiss() }
        )


        val theDialog = builder.create()
        theDialog.setCancelable(false)
        theDialog.setCanceledOnTouchOutside(false)
        return theDialog

    }
}
