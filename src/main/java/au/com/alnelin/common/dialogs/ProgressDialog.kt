/*
 * Shows a non-cancelable progress dialog whose content is the dialog_progress layout, styled with
 * MyProgressDialog. onCreateDialog builds the dialog, onCreateView then clears its window
 * background, and show adds the fragment through its own transaction.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import timber.log.Timber

/**
 * Dialog which is used to display user progess.
 */
class ProgressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_progress, null)
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyProgressDialog))
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView runs after onCreateDialog, so dialog is already set here. Returning the
        // superclass result keeps the builder's view as the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after the host has saved its state throws IllegalStateException. The
        // exception is logged at debug level, and the dialog is then simply not shown.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (illegalStateException: IllegalStateException) {
            Timber.d(illegalStateException)
        }
    }

    companion object
}
