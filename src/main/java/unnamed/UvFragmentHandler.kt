/*
 * Adapts the UV fragment to a one-argument callback: kind 0 records an ads-removal tap through the
 * presenter. Any other kind opens layers with the argument cast to LayersConfig. The result is
 * always Unit.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.uv.UvFragmentMobile

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Trigger and layers callbacks of the UV fragment, chosen by kind.
class UvFragmentHandler(
    private val fragment: UvFragmentMobile, private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        when (kind) {
            0 -> fragment.presenter.trackAdsRemovalTap()
            else -> fragment.screenNavigator.openLayers(fragment.requireContext(), argument as LayersConfig)
        }
        return Unit
    }
}
