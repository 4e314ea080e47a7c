/*
 * Shows notifications in a list whose rows can be swiped away. setData copies the given list and
 * sets mCount; deleteTask removes one entry, updates mCount, animates the removal and reports the
 * deleted uid and remaining count to the listener. RecyclerView reads its row count from mCount,
 * so that field must follow the list size after each change.
 */
package au.com.alnelin.features.settings.weather_warning

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.widget.recycler.helper.SwipeAdapter

class NotificationAdapter(private val mListener: ClickListener): RecyclerView.Adapter<ViewHolderNotification>(), SwipeAdapter {
    private var notifications : MutableList<Notification>? = null
    private var mCount = 0

    /**
     * Does nothing before setData or for a position outside the list.
     */
    override fun deleteTask(position: Int) {
        val currentNotifications = notifications ?: return
        val deletedTask = currentNotifications.getOrNull(position) ?: return
        currentNotifications.removeAt(position)
        mCount = currentNotifications.size
        notifyItemRemoved(position)
        mListener.onItemDeleted(deletedTask.uid, currentNotifications.size)
    }

    /**
     * Zero until setData is first called.
     */
    override fun getItemCount() = mCount

    override fun onBindViewHolder(holder: ViewHolderNotification, position: Int) {
        val currentNotifications = this.notifications ?: return
        val notification = currentNotifications.getOrNull(position) ?: return
        holder.setData(notification, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolderNotification.createViewHolder(parent)

    fun setData(notifications: List<Notification>) {
        // Copying into a new mutable list lets deleteTask remove entries without touching the
        // caller's list.
        this.notifications = notifications.toMutableList()
        mCount = notifications.size
        notifyDataSetChanged()
    }

    /**
     * Adds deletion reporting to the row click callbacks from ViewHolderNotification.
     */
    interface ClickListener: ViewHolderNotification.onClickListener {
        fun onItemDeleted(uid: String, remainingCount: Int)
    }
}
