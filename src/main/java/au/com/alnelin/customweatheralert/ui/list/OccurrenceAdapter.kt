/*
 * Feeds a RecyclerView one list_item_alert_occuurence row per occurrence. Each row gets the whole
 * list, its own position and the time zone, and the holder then picks and formats its own entry.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.custom_weather_alert.push_notification.Occurrences
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ListItemAlertOccuurenceBinding

import java.util.TimeZone

/**
 * The list is held by reference, so a change to it shows only after the adapter is notified.
 */
class OccurrenceAdapter(
    val occurrences: ArrayList<Occurrences>,
    val timeZone: TimeZone
): RecyclerView.Adapter<OccurrenceViewHolder>() {

    override fun getItemCount(): Int {
        return occurrences.size
    }

    override fun onBindViewHolder(holder: OccurrenceViewHolder, position: Int) {
        holder.setData(
            position = position,
            occurrences = occurrences,
            timeZone,
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, and parent supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OccurrenceViewHolder {
        return OccurrenceViewHolder(
            ListItemAlertOccuurenceBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    /* resource = */ R.layout.list_item_alert_occuurence,
                    /* root = */
                    parent,
                    /* attachToRoot = */
                    false
                )
            )
        )
    }

}
