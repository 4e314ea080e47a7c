/*
 * Feeds a fixed list of NotificationTime choices into a RecyclerView, one row each, and hands
 * every row the same listener so a tap reports that row's duration in minutes.
 */
package au.com.alnelin.features.mapping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.DisableNotificationDialog
import au.com.alnelin.common.dialogs.NotificationTime

class DisableNotificationAdapter(private val mTimes: List<NotificationTime>,
                                 private val mListener: DisableNotificationDialog.DisableNotificationListener) :
        RecyclerView.Adapter<ViewHolderDisableNotification>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDisableNotification {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Passing the parent with attachToRoot false keeps the row's layout params while leaving
        // attachment to RecyclerView.
        val rootView = inflater.inflate(R.layout.list_item_disable_notification, parent, false)
        return ViewHolderDisableNotification(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolderDisableNotification, position: Int) {
        // Sets the listener and minutes on every bind because recycled holders may carry values
        // from an earlier row.
        val time = mTimes[position]
        holder.timeTextView.text = time.time
        holder.listener = mListener
        holder.timeInMinutes = time.timeInMinutes
    }

    override fun getItemCount(): Int {
        return mTimes.size
    }
}
