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
        // the number selects which action the shared listener runs
        builder.setPositiveButton(
            R.string.btn_continue,
            unnamed.DismissDialogListener(this, 7)
        )
            .setNegativeButton(
                R.string.btn_cancel,
                unnamed.DismissDialogListener(this, 8)
            )
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
