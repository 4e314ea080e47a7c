/*
 * Binds one location search result. setData picks a favourite or plain map marker and shows the
 * add controls only for non-favourites, and only when showAddIcon allows. It also shows tides and
 * swell badges from the location's own support flags and passes taps to the listener with the
 * search view type. Instances come only from createViewHolder, which inflates the view binding.
 */
package au.com.alnelin.features.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.ListItemLocationSearchBinding
import com.au.alnelin.enums.ViewType

class ViewHolderLocationSearchResultItem private constructor(private val binding: ListItemLocationSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** Set by the ButterKnife binding of the older row layout. */
    @JvmField var imageLocationIcons: ImageView? = null
    @JvmField var textViewLocationName: TextView? = null
    @JvmField var textViewLocationState: TextView? = null
    @JvmField var viewLocationAdd: View? = null
    @JvmField var imageLocationAdd: ImageView? = null
    @JvmField var parentLayout: ConstraintLayout? = null

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderLocationSearchResultItem {

            return ViewHolderLocationSearchResultItem(
                ListItemLocationSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        }
    }

    fun setData(
        location: Location,
        listener: LocationListClickListener?,
        showAddIcon: Boolean,
    ) {
        with(binding) {
            // A null isFavourite counts as false, so that row gets the plain marker and the add
            // controls.
            if (location.isFavourite == true) {
                imageLocationIcons.setImageResource(R.drawable.ic_map_marker_favourite)
                // The add area becomes INVISIBLE and keeps its space, while the add image becomes
                // GONE and takes none.
                viewLocationAdd.visibility = View.INVISIBLE
                imageLocationAdd.visibility = View.GONE
            } else {
                imageLocationIcons.setImageResource(R.drawable.ic_map_marker)
                viewLocationAdd.visibility = View.VISIBLE
                imageLocationAdd.visibility = View.VISIBLE
            }

            tidesIcon.visibility =
                if (location.isTidesSupported) View.VISIBLE else View.GONE

            swellIcon.visibility =
                if (location.isSwellSupported) View.VISIBLE else View.GONE

            textViewLocationName.text = location.name
            // For example, state NSW, postcode 2000 and region Sydney are joined as "NSW 2000 -
            // Sydney".
            textViewLocationState.text = location.state + " " + location.postcode + " - " + location.region
            // Both taps pass ViewType.SEARCH_VIEW, while the favourite and recent rows pass
            // MAIN_VIEW.
            viewLocationAdd.setOnClickListener { listener?.onAddFavouriteClicked(location, ViewType.SEARCH_VIEW) }

            itemView.setOnClickListener { listener?.onLocationClicked(location, ViewType.SEARCH_VIEW, true) }

            itemView.isClickable = true

            // This runs after the favourite branch, so showAddIcon false hides the add controls
            // even for non-favourites.
            if (!showAddIcon) {
                viewLocationAdd.visibility = View.INVISIBLE
                imageLocationAdd.visibility = View.GONE
            }
        }
    }
}
