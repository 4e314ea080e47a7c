/*
 * Binds one recently visited location row. setData shows the name with a relative last-visited
 * time, sends taps on the row to open the location and taps on the add area to make it a
 * favourite, and can reveal the add controls. Instances come from createViewHolder, which inflates
 * the view binding into the given parent.
 */
package au.com.alnelin.features.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.ListItemLocationRecentBinding
import com.au.alnelin.enums.ViewType
import java.util.Date
import android.text.format.DateUtils as AndroidDateUtils

class ViewHolderLocationRecentItem(
    private val binding: ListItemLocationRecentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Set by the ButterKnife binding of the older row layout. */
    @JvmField var textViewLocationName: TextView? = null
    @JvmField var textViewLastVisited: TextView? = null
    @JvmField var addLocationImageView: ImageView? = null
    @JvmField var viewLocationAdd: View? = null

    companion object {
        /**
         * The row's layout resource id also serves as its view type id.
         */
        val VIEW_TYPE_ID = R.layout.list_item_location_recent

        fun createViewHolder(viewGroup: ViewGroup?): ViewHolderLocationRecentItem {
            val binding = ListItemLocationRecentBinding.inflate(
                LayoutInflater.from(viewGroup?.context),
                viewGroup,
                false
            )
            return ViewHolderLocationRecentItem(binding)
        }
    }

    fun setData(
        context: Context,
        location: Location,
        listener: LocationListClickListener?,
        showAddIcon: Boolean
    ) {
        var time: Date? = location.lastVisited

        // When lastVisited is null, the name is set and the last-visited text is cleared.
        if (time != null) {
            // The span is measured from the current time at whole-day resolution with abbreviated
            // wording, so a visit a few hours ago is reported in day terms rather than as hours.
            val relativeTime = AndroidDateUtils.getRelativeTimeSpanString(
                time.time,
                Date().time,
                AndroidDateUtils.DAY_IN_MILLIS,
                AndroidDateUtils.FORMAT_ABBREV_RELATIVE
            )

            binding.textViewLocationName.text = location.name
            binding.textViewLastVisited.text =
                context.getString(R.string.last_visited, relativeTime)
        } else {
            binding.textViewLocationName.text = location.name
            binding.textViewLastVisited.text = ""
        }

        // Both listeners are set on every bind, so a reused holder drops the listeners that
        // referred to its previous location.
        binding.viewLocationAdd.isClickable = true
        binding.viewLocationAdd.setOnClickListener {
            listener?.onAddFavouriteClicked(location, ViewType.MAIN_VIEW)
        }

        itemView.setOnClickListener { listener?.onLocationClicked(location, ViewType.MAIN_VIEW, true) }

        // Visibility changes only when showAddIcon is true; when it is false, the add views keep
        // whatever visibility they already have.
        if (showAddIcon) {
            binding.viewLocationAdd.visibility = View.VISIBLE
            binding.imageLocationAdd.visibility = View.VISIBLE
        }
    }
}
