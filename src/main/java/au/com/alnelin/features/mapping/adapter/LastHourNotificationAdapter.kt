/*
 * Shows push notifications in a RecyclerView, each row with the notification text and its creation
 * date formatted in the default zone.
 */
package au.com.alnelin.features.mapping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.utils.FormatUtils

class LastHourNotificationAdapter : RecyclerView.Adapter<ViewHolderLastHourNotification>() {

    /**
     * Starts empty and is filled by callers; changing it does not refresh the RecyclerView, which
     * must be notified of the change.
     */
    val notifications : MutableList<PushNotification>
    init {
        notifications = mutableListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLastHourNotification {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.list_item_last_hour_notification, parent, false)
        return ViewHolderLastHourNotification(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolderLastHourNotification, position: Int) {
        val pushNotification = notifications[position]
        holder.notificationTextView.text = pushNotification.value
        // FormatUtils is passed as the receiver argument to its own formatting function, along
        // with the notification's createDate.
        holder.dateTextView.text = FormatUtils.formatDateInDefaultZone(FormatUtils, pushNotification.createDate)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
}
