/*
 * Rating prompt built from string resources, with positive, neutral and negative buttons. Every
 * button only dismisses the dialog, so the choice reaches no other code.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

class AppRatingBar : DialogFragment() {




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // requireActivity throws IllegalStateException when the fragment is not attached.
        // onCreateDialog is only called while it is attached.
        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        builder.setTitle(R.string.rating_dialog_title)
        builder.setMessage(R.string.rating_dialog_message)
        // Each button only closes the dialog.
        builder.setPositiveButton(
            R.string.rating_dialog_option_1,
            { di, _ -> di.dismiss() }
        )
            .setNeutralButton(
                R.string.rating_dialog_option_2, { di, _ -> di.dismiss() }
            )
            .setNegativeButton(
                R.string.rating_dialog_option_3, { di, _ -> di.dismiss() }
            )

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        // Set after create on the dialog itself, so a touch outside does not dismiss it.
        alertDialog.setCanceledOnTouchOutside(false)

        return alertDialog
    }


    companion object

    interface IRateBarActions


}
