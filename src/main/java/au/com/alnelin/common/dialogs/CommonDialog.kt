/*
 * Single-button message dialog whose title and message travel in the arguments. OK first dismisses
 * it, then calls onBackPressed on warningDetailActivity if that field is set, then calls the
 * listener. show is overridden to commit the add transaction directly and to log an
 * IllegalStateException instead of throwing it.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.features.warning.WarningDetailActivity

import timber.log.Timber

class CommonDialog : DialogFragment() {
    /**
     * When a warning detail screen sets this, OK also leaves that screen. It is a plain field, so
     * it is lost when the fragment is recreated.
     */
    var warningDetailActivity: WarningDetailActivity? = null
    private var listener: CommonDialogListener? = null

    /** Told when OK closes the dialog. */
    interface CommonDialogListener {
        /**
         * Has a default empty body, so an implementer only overrides it when needed.
         */
        fun onDismiss() {}
    }

    fun setListener(listener: CommonDialogListener) {
        this.listener = listener
    }

    companion object {

        fun newInstance(title: String?, message: String?): CommonDialog {
            val commonDialog = CommonDialog()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("message", message)
            }
            commonDialog.arguments = bundle
            return commonDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        val title = requireArguments().getString("title")
        val message = requireArguments().getString("message") ?: ""

        // With no title in the arguments, setTitle is skipped and the dialog shows no title.
        if (title != null) {
            builder.setTitle(title)
        }

        builder.setMessage(message)
        // Order on OK: dismiss, then the activity's back press, then the listener.
        builder.setPositiveButton(R.string.btn_okay) { di, _ ->
            di.dismiss()
            warningDetailActivity?.onBackPressed()
            listener?.onDismiss()
        }


        val theDialog = builder.create()
        theDialog.setCancelable(false)
        theDialog.setCanceledOnTouchOutside(false)
        return theDialog

    }

    /**
     * commit throws IllegalStateException once the host's state has been saved. That is logged at
     * debug level and the dialog is then not added.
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
