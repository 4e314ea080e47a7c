/*
 * Shows a styled confirmation box whose title and message come from the arguments set by
 * newInstance, and tells an optional listener when it goes away. onCreateDialog inflates the
 * layout, fills each text view only when its argument is present, and makes the OK button dismiss
 * the fragment. onDismiss then calls listener.onDismissed after the fragment's own dismissal
 * handling.
 */
package au.com.alnelin.customweatheralert.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.DialogAlertConfirmBinding

class AlertConfirmationDialog : DialogFragment() {
    /**
     * Held only in this instance and not in the arguments bundle, so it stays null unless the
     * caller sets it.
     */
    var listener: AlertConfirmationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertConfirmationDialog)
        val binding = DialogAlertConfirmBinding.inflate(layoutInflater)
        // A missing argument leaves the layout's own text in place.
        arguments?.getString(ARG_TITLE)?.let { binding.titleTextView.text = it }
        arguments?.getString(ARG_MESSAGE)?.let { binding.bodyTextView.text = it }
        binding.okButton.setOnClickListener { dismiss() }
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }

    interface AlertConfirmationListener {
        fun onDismissed()
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"

        fun newInstance(title: String, message: String) =
            AlertConfirmationDialog().apply { arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message) }
    }
}
