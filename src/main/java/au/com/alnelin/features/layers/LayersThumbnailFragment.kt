package au.com.alnelin.features.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import au.com.alnelin.R
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.uilibrary.theme.AppTheme
import kotlin.jvm.functions.Function1
import timber.log.Timber

/**
 * One Layers thumbnail tile, hosted in a [ComposeView].
 *
 * Each instance gets a unique tag (stored in its arguments) under which the caller's
 * callback is kept in [callbacks]; the entry is removed when the fragment is destroyed.
 */
class LayersThumbnailFragment : Fragment() {

    /**
     * This map is shared by every tile in the process. An entry lives from newInstance until that
     * tile's onDestroy, so a lookup by tag can find nothing.
     */
    companion object {
        /** Per-tile callbacks, keyed by each fragment's tag. */
        val callbacks = mutableMapOf<String, Function1<LayersThumbnailFragment, Unit>>()

        fun newInstance(
            data: LayersThumbnailData,
            onPageFinished: Function1<LayersThumbnailFragment, Unit>,
            screenName: String? = "unknown",
        ): LayersThumbnailFragment {
            // Pattern "layers_<type>_<nanos>". The nanoTime suffix keeps tags apart for two tiles
            // of the same layer type.
            val tag = "layers_${data.widgetLayerType}_${System.nanoTime()}"
            callbacks[tag] = onPageFinished
            return LayersThumbnailFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_tag", tag)
                    putString("arg_widget_layer_type", data.widgetLayerType)
                    putString("arg_display_name", data.displayName)
                    putSerializable("arg_layers_config", data.layersConfig)
                    putDouble("arg_widget_zoom", data.widgetZoom)
                    // Centre lat and lng are stored only when non-null. onCreateView reads them
                    // back with a NaN default, so an absent key becomes null again.
                    data.widgetCentreLat?.let { putDouble("arg_widget_centre_lat", it) }
                    data.widgetCentreLng?.let { putDouble("arg_widget_centre_lng", it) }
                    putString("arg_screen_name", screenName)
                }
            }
        }
    }

    /**
     * Yields the thumbnail's [ComposeView] directly. `DisposeOnViewTreeLifecycleDestroyed`
     * tears the composition down when the fragment's view-tree lifecycle is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
        val args = requireArguments()
        // The cast throws if the argument is missing or of another type. Only newInstance sets it.
        val layersConfig = args.getSerializable("arg_layers_config") as LayersConfig
        // NaN marks a missing key. A stored NaN would also come back as null.
        val centreLat = args.getDouble("arg_widget_centre_lat", Double.NaN).takeIf { !it.isNaN() }
        val centreLng = args.getDouble("arg_widget_centre_lng", Double.NaN).takeIf { !it.isNaN() }
        val data = LayersThumbnailData(
            widgetLayerType = args.getString("arg_widget_layer_type").orEmpty(),
            displayName = args.getString("arg_display_name").orEmpty(),
            layersConfig = layersConfig,
            widgetZoom = args.getDouble("arg_widget_zoom", defaultLayersWidgetZoom),
            widgetCentreLat = centreLat,
            widgetCentreLng = centreLng,
        )
        // Bundle.getString returns "unknown" both when the key is absent and when newInstance
        // stored a null screenName.
        val screenName = requireArguments().getString("arg_screen_name", "unknown")
        Timber.tag("tester")
        Timber.d(
            "ThumbnailFragment.onCreateView: tag=${layersTag} " +
                "screen=$screenName layer=${data.widgetLayerType} name=${data.displayName}",
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LayersThumbnailContent(
                    data = data,
                    fragment = this@LayersThumbnailFragment,
                    screenName = screenName,
                    isTablet = isTablet,
                )
            }
        }
    }

    override fun onDestroyView() {
        Timber.tag("tester")
        Timber.d("ThumbnailFragment.onDestroyView: tag=$layersTag")
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is removed when the fragment is destroyed, not the view.
        callbacks.remove(layersTag)
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("tester")
        Timber.d("ThumbnailFragment.onPause: tag=$layersTag")
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("tester")
        Timber.d("ThumbnailFragment.onResume: tag=$layersTag")
    }

    val layersTag: String
        get() = requireArguments().getString("arg_tag").orEmpty()
}

/**
 * The tile in the app theme. A click hands the tile's config to the callback registered under the
 * fragment's tag; tablets draw it with no inset, phones with an inset of 16.
 */
@Composable
private fun LayersThumbnailContent(data: LayersThumbnailData, fragment: LayersThumbnailFragment, screenName: String, isTablet: Boolean) {
    AppTheme(false, false) {
        ThumbnailComposable(
            listOf(data),
            { (LayersThumbnailFragment.callbacks[fragment.layersTag] as ((Any?) -> Unit)?)?.invoke(it.layersConfig) },
            label = screenName,
            horizontalPadding = if (isTablet) 0f else 16f,
        )
    }
}
