/*
 * Holds the date and notification text views of one last-hour notification row for
 * LastHourNotificationAdapter to fill.
 */
package au.com.alnelin.features.mapping.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R

class ViewHolderLastHourNotification(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    val dateTextView : TextView
    val notificationTextView : TextView

    init {
        // Both views are looked up once here; requireViewById throws if either id is missing from
        // the layout.
        dateTextView = rootView.requireViewById<TextView>(R.id.dateTextView)
        notificationTextView = rootView.requireViewById<TextView>(R.id.notificationTextView)
    }

    companion object
}
