/*
 * Forwards one argument to a rainfall fragment by kind: 0 treats it as an optional Trigger and
 * calls onMapSwiped, while other kinds open the layers screen with it as LayersConfig.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.rainfall.RainfallFragmentMobile
import au.com.alnelin.misc.Trigger

class RainfallNavigationLambda(
    private val fragment: RainfallFragmentMobile,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast allows null and checks type only; onMapSwiped takes no argument.
                p1 as Trigger?
                fragment.presenter.onMapSwiped()
            }
            else -> {
                val layersConfig = p1 as LayersConfig
                val screenNavigator = fragment.screenNavigator
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                screenNavigator.openLayers(context, layersConfig)
            }
        }
    }
}
