/*
 * Asks for a password before an account is deleted and passes it to dialogListener. onCreateDialog
 * builds the view and buttons, and onStart, which runs after the dialog exists, takes over the
 * Delete button. dialogListener is lateinit, so it must be assigned before Delete is tapped with a
 * non-empty password.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

import au.com.alnelin.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

@StabilityInferred(parameters = 0)
class DeleteAccountDialog :DialogFragment() {
    private var passwordEditTextView: EditText? = null
    lateinit var dialogListener: WWPasswordDialogListenerInterface
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(),R.style.DeleteDialogTheme)
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_delete_account, null)

        builder.setView(dialogView)
            .setPositiveButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.delete), null)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Kept in a field so the click handler from onStart can read the typed password.
        passwordEditTextView = dialogView.findViewById(R.id.etPassword)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog?
        // The negative button is the "Delete" action; its listener is replaced so the dialog stays open on an empty password
        val deleteButton = alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
        deleteButton?.setOnClickListener {
            val password = passwordEditTextView?.text?.toString()
            // Null only if the view lookup failed, in which case a click does nothing.
            if (password != null) {
                if (password.isNotEmpty()) {
                    // The listener is called before dismiss, so it gets the password while the
                    // dialog is still attached.
                    dialogListener.onDeleteAccountDialogDismiss(password)
                    dismiss()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.err_msg_enter_password), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    interface WWPasswordDialogListenerInterface {
        fun onDeleteAccountDialogDismiss(password: String)
    }

    companion object

}
