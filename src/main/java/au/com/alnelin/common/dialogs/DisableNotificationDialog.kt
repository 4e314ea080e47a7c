/*
 * Custom-layout dialog offering four mute durations through DisableNotificationAdapter, which
 * receives the listener. The cancel text calls onCancel2. The title and listener are plain fields
 * read in onCreateDialog, so they must be set before the dialog is created.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.features.mapping.adapter.DisableNotificationAdapter

class DisableNotificationDialog: DialogFragment() {

    private lateinit var titleTextView:TextView
    private lateinit var mRecyclerView:RecyclerView
    private lateinit var cancelTextView:TextView
    /**
     * Empty means the layout's own title text stays.
     */
    var title = ""
    var listener: DisableNotificationListener? = null

    companion object{

    }
    interface DisableNotificationListener{
        fun onDurationSelected(duration: Int)
        fun onCancel2()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Themed with MyDialog through a ContextThemeWrapper around the fragment context, instead
        // of using DialogUtils.
        val builder = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))

        val inflater = requireActivity().layoutInflater
        // Inflated with no parent, and the AlertDialog then hosts it through setView.
        val view = inflater.inflate(R.layout.dialog_disable_notification, null)
        cancelTextView = view.findViewById<TextView>(R.id.cancelTextView)!!
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        titleTextView = view.findViewById<TextView>(R.id.titleTextView)!!

        if (title.isNotEmpty())
            titleTextView.text = title

        cancelTextView.setOnClickListener { listener?.onCancel2() }

        // The numbers are minutes: 180 for "3 hours", 1440 for "1 day".
        val notificationTime60 = NotificationTime("1 hour", 60)
        val notificationTime180 = NotificationTime("3 hours", 180)
        val notificationTime720 = NotificationTime("12 hours", 720)
        val notificationTime1440 = NotificationTime("1 day", 1440)

        val notificationTimes = listOf(notificationTime60, notificationTime180, notificationTime720, notificationTime1440)

        // If no listener is set, adapter is null, the RecyclerView gets no adapter and shows no
        // options.
        val adapter = listener?.let { DisableNotificationAdapter(notificationTimes, it) }

        mRecyclerView.adapter = adapter

        builder.setView(view)
        val dialog = builder.create()

        return dialog
    }

}
