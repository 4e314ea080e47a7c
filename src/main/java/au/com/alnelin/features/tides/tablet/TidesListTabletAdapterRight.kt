/*
 * Feeds the right-hand column of the tablet tides screen: a location bar, a tide-times header, a
 * camera preview row near the end and advert rows in every other position. The caller sets
 * itemsCount and the lateinit data fields. The RecyclerView then asks for view types, creates
 * holders per type and binds them. Layout ids serve as view types, so each branch of creation and
 * binding matches one row kind. Advert holders start and pause their banners as they attach to and
 * leave the window.
 */
package au.com.alnelin.features.tides.tablet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import com.alnelin.api.models.weather.forecast.ForecastDay
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.VideoPreviewView
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.databinding.LayoutCameraTabletBinding
import au.com.alnelin.features.tides.ViewHolderTidesHeader
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location

class TidesListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cameraItems: List<Any> = listOf()
    lateinit var mLocation: Location
    /**
     * Total row count; it also fixes the camera row at itemsCount - 2.
     */
    var itemsCount: Int = 0
    /**
     * Passed to each advert holder only when it is created, so a later change reaches new holders
     * only.
     */
    var adPosition = 0
    val headerData: ArrayList<ForecastDay<*>> = arrayListOf()
    lateinit var mUnits: Units
    /**
     * When true, binding leaves the header holder's views as they already were.
     */
    var headerHidden: Boolean = false
    lateinit var currentLocationLatLgn: LatLng
    var cameraZoom = 0f
    lateinit var cameraItemClickListener: TidesFragmentTablet

    override fun getItemCount(): Int {
        return itemsCount
    }

    /**
     * Branches are tried in order, so position 0 or 1 wins over itemsCount - 2. With itemsCount 5
     * the rows are bar, header, advert, camera, advert; with itemsCount 3 the camera row never
     * appears.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_right
            1 -> R.layout.list_item_tides_header
            itemsCount-2 -> R.layout.layout_camera_tablet
            else -> R.layout.recycler_item_advert_middle
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.getItemViewType()) {
            // mLocation must be set before row 0 binds, or the lateinit read throws.
            R.layout.recycler_item_location_bar_right -> (holder as ViewHolderLocationBarRight).bindLocation(
                context,
                mLocation
            )

            R.layout.list_item_tides_header -> if (!headerHidden) (holder as ViewHolderTidesHeader).updateTideTimes(
                holder.itemView.context,
                headerData
            )

            R.layout.layout_camera_tablet -> {
                val cameraHolder = holder as TidesViewHolderCameraTablet
                // The properties are copied to locals so the composition captures the values
                // present at bind time; every lateinit one must already be set.
                val items = cameraItems
                val latLng = currentLocationLatLgn
                val units = mUnits
                val zoom = cameraZoom
                val listener = cameraItemClickListener
                val composeView = cameraHolder.binding.composeView
                if (items.isNotEmpty()) {
                    composeView.visibility = View.VISIBLE
                    // Disposes the composition when the view leaves the window.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    composeView.setContent {
                        AppTheme(false, false) {
                            // A clicked item is reported by its index in the list; indexOf gives
                            // -1 for an item not in it.
                            VideoPreviewView(items as List<CameraUiModel>, latLng, units, null, false, { listener.onClearClick() }, 8.dp, { listener.onItemClick(items.indexOf(it)) })
                        }
                    }
                } else {
                    // no cameras to show
                    composeView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.recycler_item_location_bar_right -> return ViewHolderLocationBarRight.createViewHolder(
            parent
        )
            R.layout.layout_camera_tablet -> return TidesViewHolderCameraTablet(
                LayoutCameraTabletBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            R.layout.list_item_tides_header -> return ViewHolderTidesHeader.create(parent)
            else -> return ViewHolderAdMiddle.create(parent, adPosition)
        }
    }

    /**
     * Holders implementing AdsCallback play their banner while attached and pause it once
     * detached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is AdsCallback) {
            holder.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is AdsCallback) {
            holder.pauseBanner2()
        }
    }

}
