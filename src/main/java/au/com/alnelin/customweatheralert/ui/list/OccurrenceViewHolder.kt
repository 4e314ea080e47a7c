/*
 * Shows one occurrence as a numbered label and a date-and-time title, both formatted in the given
 * time zone.
 */
package au.com.alnelin.customweatheralert.ui.list

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.custom_weather_alert.push_notification.Occurrences
import au.com.alnelin.customweatheralert.FormatUtils
import au.com.alnelin.customweatheralert.databinding.ListItemAlertOccuurenceBinding

import java.util.TimeZone

import timber.log.Timber

class OccurrenceViewHolder(val binding: ListItemAlertOccuurenceBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val TAG = OccurrenceViewHolder::class.java.simpleName
        const val ITEM_VIEW_TYPE = 0
    }

    fun setData(
        position: Int,
        occurrences: List<Occurrences>,
        timeZone: TimeZone,
    ) {
        Timber.tag(TAG).apply {
            d("setData()")
        }
        // position must be a valid index into occurrences, or this throws
        // IndexOutOfBoundsException.
        val occurrence = occurrences[position]
        // Numbering starts at 2, so position 0 is labelled "Occurrence 2" and position 3 is
        // labelled "Occurrence 5".
        val occurrenceNumber = position + 2
        val numberString = "Occurrence $occurrenceNumber"
        val dateTimeString = occurrence.dateTime

        binding.numberTextView.text = numberString

        // The title joins the formatDate and formatTime output with " on ", and both calls get the
        // same timeZone that was used for parsing.
        val occurrenceDate = FormatUtils.parseDateTime(dateTimeString, timeZone)

        // A null parse clears titleTextView, so a reused row does not keep the title it
        // showed before.
        occurrenceDate?.let { date ->
            binding.titleTextView.text = FormatUtils.formatDate(date, binding.root.context, true, timeZone) +
                    " on " +
                    FormatUtils.formatTime(date, true, timeZone)
        } ?: run { binding.titleTextView.text = "" }
    }
}
