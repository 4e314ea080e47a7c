/*
 * Callback for SwellFragmentMobile. Kind 0 ignores the argument and forces the presenter to
 * refresh, and any other kind treats the argument as a LayersConfig and opens the layers screen.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.swell.SwellFragmentMobile

import kotlin.jvm.functions.Function1

class SwellLayerHandler(val target: SwellFragmentMobile, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        target.run {
            when (kind) {
                0 -> {
                    presenter.forceRefresh()
                }

                else -> {
                    val config = value as LayersConfig
                    screenNavigator.openLayers(requireContext(), config)
                }
            }
        }
        return Unit
    }
}
