/*
 * Single-argument callback for the wind screen. Selector 0 opens the layers configuration with the
 * received LayersConfig, using the fragment's context, which requireContext needs to be attached.
 * Any other selector ignores the argument and calls onTrigger on the presenter.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.wind.WindFragmentMobile

class WindLayersAction(private val fragment: WindFragmentMobile, private val selector: Int): (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val config = value as LayersConfig
                val navigator = fragment.screenNavigator
                navigator.also {service -> fragment.requireContext().also { context -> service.openLayersConfig(context, config) } }
            }
            else -> {
                fragment.getPresenter().onTrigger()
            }
        }
        return Unit
    }
}
