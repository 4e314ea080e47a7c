/*
 * Lists the stored custom alert pushes. Each row shows the push title parsed from the push's JSON
 * value, and its issue time and date in the resolved time zone. Binding hands the holder the
 * listener and its push so the holder can report taps. A swipe reports the row position and the
 * push's notification uid to the listener and leaves notifications unchanged.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.FormatUtils
import au.com.alnelin.customweatheralert.databinding.ListItemCwaMatchingAlertBinding
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import timber.log.Timber

class MatchingAlertHistoryAdapter(
    val notifications: ArrayList<PushNotification>,
    val gson: Gson,
    val listener: MatchingAlertClickListener
) : RecyclerView.Adapter<MatchingAlertHistoryViewHolder>(), SwipeAdapter {

    override fun getItemCount() = notifications.size

    override fun onBindViewHolder(holder: MatchingAlertHistoryViewHolder, position: Int) {
        val pushNotification = notifications[position]
        val size = notifications.size
        val binding = holder.binding
        Timber.tag("MatchingAlertHistory").d("setData()")
        // Set on every bind because a holder is reused for other pushes.
        holder.matchingAlertClickListener = listener
        holder.pushNotification = pushNotification
        try {
            // Reset to visible first, since a reused holder may have been hidden by an earlier row
            // whose JSON failed to parse.
            binding.root.visibility = View.VISIBLE
            // Only JsonSyntaxException is caught; the row is then hidden, but it still counts in
            // getItemCount.
            val dto = gson.fromJson(pushNotification.value, CustomAlertPushNotificationDto::class.java)
            binding.primaryTextView.text = dto.notification.title
            val timeZone = DataFacade.getInstance().resolveTimeZone()
            val issuedTime = FormatUtils.formatTime(pushNotification.createDate, false, timeZone)
            val createDate = pushNotification.createDate
            val context = binding.root.context
            // Reads as "Issued " followed by the time, " - " and the date, both from createDate.
            val issuedText =
                "Issued " + issuedTime + " - " + FormatUtils.formatDate(createDate, context, false, timeZone)
            binding.secondaryTextView.text = issuedText
        } catch (e: JsonSyntaxException) {
            Timber.tag("MatchingAlertHistory").e("setData() $e")
            binding.root.visibility = View.GONE
        }
        // Divider on every row but the last: with three rows, positions 0 and 1 show it.
        binding.divider.visibility = if (position == size - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingAlertHistoryViewHolder {
        val binding = ListItemCwaMatchingAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchingAlertHistoryViewHolder(binding)
    }

    override fun onItemSwiped(position: Int) {
        val pushNotification = notifications[position]
        // notifications is not changed here; the listener decides what follows the swipe.
        listener.onAlertSwiped(position, pushNotification.notificationUid)
    }
}
