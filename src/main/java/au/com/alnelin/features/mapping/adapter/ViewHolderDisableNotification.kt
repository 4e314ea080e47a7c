/*
 * Holds one disable-notification row and turns a tap on its time label into a call to the listener
 * with the row's minutes.
 */
package au.com.alnelin.features.mapping.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.DisableNotificationDialog
import kotlin.properties.Delegates

class ViewHolderDisableNotification(val rootView: View) : RecyclerView.ViewHolder(rootView), View.OnClickListener {

    val timeTextView: TextView

    lateinit var listener: DisableNotificationDialog.DisableNotificationListener

    init {
        // requireViewById throws if the layout has no timeTextView, so a missing view fails at
        // creation, not at bind.
        timeTextView = rootView.requireViewById<TextView>(R.id.timeTextView)
        timeTextView.setOnClickListener(this)
    }

    /**
     * Reading this before the adapter sets it throws IllegalStateException; onBindViewHolder sets
     * it together with listener.
     */
    var timeInMinutes by Delegates.notNull<Int>()

    override fun onClick(view: View) {
        if (view.id == timeTextView.id) {
            listener.onDurationSelected(timeInMinutes)
        }
    }

    companion object
}
