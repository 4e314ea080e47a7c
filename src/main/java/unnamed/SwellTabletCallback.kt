/*
 * Two callbacks for SwellFragmentTablet chosen by actionId: id 0 forces the presenter to refresh
 * when a Trigger arrives, and any other id opens the layers screen for the received LayersConfig.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet
import au.com.alnelin.misc.Trigger

class SwellTabletCallback(
    private val fragment: SwellFragmentTablet,
    private val actionId: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val trigger = value as Trigger

                with(fragment) {
                    presenter.forceRefresh()
                }
            }
            else -> {
                val layers = value as LayersConfig
                val navigator = fragment.screenNavigator
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the config arrives.
                val context = fragment.requireContext()
                navigator.openLayers(context, layers)
            }
        }
    }
}
