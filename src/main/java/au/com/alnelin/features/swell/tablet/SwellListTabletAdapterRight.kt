/*
 * Builds the right column of the tablet swell screen as a RecyclerView list whose rows are chosen
 * by position. A location bar comes first, swell header rows fill the middle, and the tail holds
 * camera, advert and optional layers thumbnail rows. The caller sets listItemCount, hasLayers and
 * the data fields; mLocation, mUnits, currentLocationLatLgn and cameraItemClickListener are
 * lateinit and must be set before their rows bind. Camera rows render a Compose video preview
 * inside the holder's ComposeView, and layer clicks are forwarded to layersOptions. Advert holders
 * that implement AdsCallback are played and paused as they attach to and detach from the window.
 */
package au.com.alnelin.features.swell.tablet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.VideoPreviewView
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.databinding.LayoutCameraTabletBinding
import au.com.alnelin.features.swell.ViewHolderSwellHeader

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location


/**
 * Swell list recyclerview adapter
 */
internal class SwellListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mLocation: Location

    var graph: Graph? = null

    lateinit var mUnits: Units

    /**
     * Counts every row, including the trailing camera, advert and layers rows, so getItemViewType
     * places the tail rows relative to it.
     */
    var listItemCount: Int = 0

    var adSpacing: Int = 0
    
    var cameraZoom: Float = 0.0f
    var cameraItems: List<*>? = null
    lateinit var currentLocationLatLgn: LatLng
    lateinit var cameraItemClickListener: SwellFragmentTablet

    var layerItems: List<LayersThumbnailData>? = null
    var layersOptions: ((LayersConfig) -> Unit)? = null

    /**
     * Adds one row to the tail: camera and advert each move one place earlier, leaving the last
     * position for the layers thumbnail.
     */
    var hasLayers: Boolean = false

    override fun getItemCount() = listItemCount

    /**
     * Branches are tried in order, so position 0 stays the location bar even if a tail offset also
     * equals 0. With listItemCount 5 and hasLayers true: 0 location, 1 swell header, 2 camera, 3
     * advert, 4 layers. With listItemCount 4 and hasLayers false: 0 location, 1 swell header, 2
     * camera, 3 advert.
     */
    override fun getItemViewType(position: Int): Int {
        val withLayers = if (hasLayers) 3 else 2
        val withoutLayers = if (hasLayers) 2 else 1
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_right //location string
            listItemCount - withLayers -> SwellViewHolderCameraTablet.cameraViewType //camera
            listItemCount - withoutLayers -> R.layout.recycler_item_advert_middle
            listItemCount - 1 -> {
                if (hasLayers) R.layout.list_item_layers_thumbnail else R.layout.list_item_swell_header
            }
            else -> R.layout.list_item_swell_header //swell
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {

            R.layout.recycler_item_location_bar_right -> {
                (holder as ViewHolderLocationBarRight).bindLocation(context, mLocation)
            }

            R.layout.list_item_swell_header -> {
                (holder as ViewHolderSwellHeader).bindGraph(context, graph)
            }

            SwellViewHolderCameraTablet.cameraViewType -> {
                val cameraHolder = holder as SwellViewHolderCameraTablet
                val items = cameraItems
                val latLng = currentLocationLatLgn
                val units = mUnits
                val zoom = cameraZoom
                val listener = cameraItemClickListener
                // An empty camera list hides the ComposeView instead of composing a preview.
                if (items!!.isNotEmpty()) {
                    cameraHolder.binding.composeView.apply {
                        visibility = View.VISIBLE
                        // The composition is disposed when the row's view leaves the window, and
                        // every bind calls setContent again.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                        setContent {
                            AppTheme(false, false) {
                                // cameraItems is cast to a list of CameraUiModel. An item click
                                // reports its position using indexOf, which gives the index of the
                                // first equal item.
                                VideoPreviewView(items as List<CameraUiModel>, latLng, units, null, false, { listener.onClearClick() }, 8.dp, { listener.onItemClick(items.indexOf(it)) })
                            }
                        }
                    }
                } else {
                    cameraHolder.binding.composeView.visibility = View.GONE
                }
            }

            R.layout.list_item_layers_thumbnail -> {
                (holder as ViewHolderLayersThumbnail).apply {
                    // The thumbnail callback passes a layer key. The first layer item whose
                    // widgetLayerType matches has its layersConfig handed to layersOptions;
                    // nothing happens when no item matches or layersOptions is null.
                    setData(layerItems ?: emptyList(), { key ->
                        layerItems?.find { it.widgetLayerType == key }?.let { layersOptions?.invoke(it.layersConfig) }
                    }, "SwellTablet")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_location_bar_right -> ViewHolderLocationBarRight.createViewHolder(parent)
            SwellViewHolderCameraTablet.cameraViewType -> SwellViewHolderCameraTablet(
                LayoutCameraTabletBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
            R.layout.recycler_item_advert_middle -> {
                // The advert holder receives adSpacing at creation, so that value must be set
                // before the advert row is first created.
                return ViewHolderAdMiddle.create(parent, adSpacing)
            }

            R.layout.list_item_layers_thumbnail -> ViewHolderLayersThumbnail.create(parent)

            else -> ViewHolderSwellHeader.create(parent)
        }
    }

    /**
     * Only holders implementing AdsCallback are affected: playBanner2 runs on attach here, and
     * pauseBanner2 runs on detach below.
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
