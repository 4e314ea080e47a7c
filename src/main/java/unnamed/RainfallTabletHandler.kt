package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.rainfall.tablet.RainfallFragmentTablet

import kotlin.Unit

// Layers and trigger callbacks of the tablet rainfall fragment, chosen by kind.
class RainfallTabletHandler(
    private val fragment: RainfallFragmentTablet,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        when (kind) {
            // Kind 0 needs a LayersConfig argument; any other kind ignores the argument and only
            // records the ads-removal tap.
            0 -> fragment.screenNavigator.openLayers(fragment.requireContext(), argument as LayersConfig)
            else -> fragment.presenter.trackAdsRemovalTap()
        }
        return Unit
    }
}
