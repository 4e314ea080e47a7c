/*
 * Forwards one argument to a wind tablet fragment: kind 0 opens the layers screen with it as
 * LayersConfig, while other kinds require a Trigger and call onTrigger.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.wind.tablet.WindFragmentTablet
import au.com.alnelin.misc.Trigger

class WindTabletSwitchLambda(
    private val fragment: WindFragmentTablet,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val layersConfig = p1 as LayersConfig
                val screenNavigator = fragment.screenNavigator
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                screenNavigator.openLayers(context, layersConfig)
            }
            else -> {
                // This cast is non-nullable, so a null argument throws instead of reaching
                // onTrigger.
                p1 as Trigger
                fragment.presenter.onTrigger()
            }
        }
    }
}
