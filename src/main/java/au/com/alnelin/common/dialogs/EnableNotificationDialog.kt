/*
 * Custom-layout dialog where a tap on the body text calls onEnable and a tap on the cancel text
 * calls onCancel. The fragment itself is the click listener and sorts the taps by view id. The
 * title and listener are fields that must be set before the dialog is created.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R

class EnableNotificationDialog: DialogFragment(), View.OnClickListener {

    private lateinit var titleTextView:TextView
    private lateinit var bodyTextView:TextView
    private lateinit var cancelTextView:TextView
    var title = ""
    var listener:EnableNotificationListener? = null

    companion object{

    }

    interface EnableNotificationListener{
        fun onEnable()
        fun onCancel()
    }

    /**
     * Compares the clicked view's id with the two bound views. Any other id is ignored, and a null
     * listener makes either tap do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            cancelTextView.id -> {
                listener?.onCancel()
            }
            bodyTextView.id -> {
                listener?.onEnable()
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))

        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_enable_notification, null)
        cancelTextView = view.findViewById<TextView>(R.id.cancelTextView)!!
        bodyTextView = view.findViewById<TextView>(R.id.bodyTextView)!!
        titleTextView = view.findViewById<TextView>(R.id.titleTextView)!!

        // Both views are routed to onClick above.
        cancelTextView.setOnClickListener(this)
        bodyTextView.setOnClickListener(this)

        // An empty title keeps the text from the layout.
        if (title.isNotEmpty())
            titleTextView.text = title


        builder.setView(view)
        val dialog = builder.create()

        return dialog
    }
}
