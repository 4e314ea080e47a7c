package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.features.main.MainActivity

import unnamed.ChangeLocationClickListener2

/**
 * The companion offers no factory, so callers set the "message" argument themselves.
 */
class ChangeLocationRequestDialog : DialogFragment() {
    var mainActivity: MainActivity? = null

    interface ChangeLocationListener

    companion object {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        // With no arguments or no message the dialog shows an empty body.
        val message = arguments?.getString("message") ?: ""

        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // the number selects which action the shared listener runs
        builder.setPositiveButton(
            R.string.btn_continue,
            ChangeLocationClickListener2(this, 0)
        )
            .setNegativeButton(
                R.string.btn_cancel,
                ChangeLocationClickListener2(this, 1)
            )
        val alertDialog = builder.create()
        // Cannot be dismissed by back press or outside touch; a button must be chosen.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
