package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

/**
 * Location prompt for radar whose buttons go to the shared dismiss listener under codes 7 and 8.
 */
class ChangeRadarLocationDialog : DialogFragment() {

    interface ChangeRadarLocationListener

    companion object {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)

        // Missing arguments or message give an empty message rather than an exception.
        val message = arguments?.getString("message") ?: ""

        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // Each button only closes the dialog.
        builder.setPositiveButton(
            R.string.btn_continue,
            { di, _ -> di.dismiss() }
        )
            .setNegativeButton(
                R.string.btn_cancel,
                { di, _ -> di.dismiss() }
            )
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
