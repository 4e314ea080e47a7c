/*
 * Hosts a Compose thumbnail strip inside a RecyclerView row. setData keeps the last list and key,
 * and it recomposes only when either one changes. A click reports the tapped item's
 * widgetLayerType to whichever listener was passed most recently. The composition lives until the
 * view tree's lifecycle is destroyed, so it can outlast detach and reattach during recycling.
 */
package au.com.alnelin.common.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.databinding.ListItemLayersThumbnailBinding
import au.com.alnelin.features.layers.ThumbnailComposable
import au.com.alnelin.uilibrary.theme.AppTheme
import timber.log.Timber

/**
 * ViewHolder for layer thumbnails recyclerview
 */
class ViewHolderLayersThumbnail(
    val binding: ListItemLayersThumbnailBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The list last used to build the content; compared on every setData call.
     */
    private var items: List<LayersThumbnailData> = emptyList()
    /**
     * Replaced on each setData call, including calls that skip recomposition.
     */
    private var callback: ((String) -> Unit)? = null
    /**
     * The key last used for the content; also passed to the composable as its label.
     */
    private var dataKey: String? = null

    init {
        // Keeps the composition alive while the row is detached and disposes it only when the
        // lifecycle owner of the view tree is destroyed.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun setData(
        thumbnailsData: List<LayersThumbnailData>,
        onItemClickedListener:(String) -> Unit,
        perDataKey: String
    ) {
        this.callback = onItemClickedListener

        // Skip re-setting content if data and key are unchanged.
        val needsUpdate = this.items != thumbnailsData || this.dataKey != perDataKey
        if (!needsUpdate) {
            Timber.tag("LayersDebug")
            Timber.d("ViewHolder.setData[$perDataKey]: unchanged, keeping existing composition")
            return
        }

        this.items = thumbnailsData
        this.dataKey = perDataKey

        Timber.tag("LayersDebug")
        Timber.d("ViewHolder.setData[$perDataKey]: items=${thumbnailsData.map { it.displayName }}, adapterPos=$adapterPosition, isAttached=${itemView.isAttachedToWindow}")
        // Read again on each update; on a tablet the strip gets 16dp of top padding.
        val isTablet = itemView.context.resources.getBoolean(R.bool.isTablet)
        // Replaces the whole previous composition with one built from the new list and key.
        binding.composeView.setContent {
            AppTheme(false, false) {
                ThumbnailComposable(
                    items = thumbnailsData,
                    // Reads the current callback, so a rebind with unchanged data still uses the latest listener
                    onClick = { callback?.invoke(it.widgetLayerType) },
                    // Tablets get a top padding of 16
                    modifier = if (isTablet) Modifier.padding(top = 16.dp) else Modifier,
                    label = perDataKey
                )
            }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): ViewHolderLayersThumbnail {
            val layout = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.list_item_layers_thumbnail,
                viewGroup,
                false
            )
            val binding = ListItemLayersThumbnailBinding.bind(layout)
            return ViewHolderLayersThumbnail(
                binding
            )
        }
    }
}
