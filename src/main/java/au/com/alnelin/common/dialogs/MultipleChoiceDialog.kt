/*
 * Dialog with up to three option buttons built from the arguments. Each button gets a
 * MultipleChoiceClickListener holding this fragment, its label and a number: 0 for positive, 1 for
 * negative and 2 for neutral. A null option means no button in that slot. show commits the add
 * transaction itself and logs an IllegalStateException instead of throwing it.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import au.com.alnelin.common.utils.DialogUtils

import timber.log.Timber

import unnamed.MultipleChoiceClickListener

class MultipleChoiceDialog : DialogFragment() {
    /**
     * Public Java field for the host's callback. It is not kept in the arguments, so recreation
     * leaves it null.
     */
    @JvmField
    var listener: MultipleChoiceDialogListener? = null

    companion object {

        /**
         * A null title, option2 or option3 is never put into the bundle, while option1 is always
         * put. For example, newInstance("T", "D", "Yes", null, null) gives a dialog with a single
         * positive "Yes" button.
         */
        fun newInstance(title: String?, description: String?, option1: String?, option2: String?, option3: String?): MultipleChoiceDialog {
            val bundle = Bundle()

            if (title != null) {
                bundle.putString("title", title)
            }

            bundle.putString("description", description)
            bundle.putString("option_1", option1)

            if (option2 != null) {
                bundle.putString("option_2", option2)
            }

            if (option3 != null) {
                bundle.putString("option_3", option3)
            }

            val multipleChoiceDialog = MultipleChoiceDialog()
            multipleChoiceDialog.arguments = bundle
            return multipleChoiceDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        val title = requireArguments().getString("title")
        // A null description shows as an empty message.
        val description = requireArguments().getString("description") ?: ""
        var option1 = requireArguments().getString("option_1")
        var option2 = requireArguments().getString("option_2")
        var option3 = requireArguments().getString("option_3")

        if (title != null) {
            builder.setTitle(title)
        }

        builder.setMessage(description)

        // the number tells the shared listener which button was pressed
        if (option1 != null) {
            builder.setPositiveButton(option1, MultipleChoiceClickListener(this, option1, 0))
        }

        if (option2 != null) {
            builder.setNegativeButton(option2, MultipleChoiceClickListener(this, option2, 1))
        }

        if (option3 != null) {
            builder.setNeutralButton(option3, MultipleChoiceClickListener(this, option3, 2))
        }

        val theDialog = builder.create()
        theDialog.setCancelable(false)
        theDialog.setCanceledOnTouchOutside(false)
        return theDialog
    }

    /**
     * commit after the host's state is saved throws IllegalStateException. That is logged and the
     * dialog is not added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }
}
