/*
 * Handles values sent to the tablet UV fragment, with state choosing the kind: a Trigger refreshes
 * the presenter, and a LayersConfig opens the layers screen.
 */
package unnamed

import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.uv.tablet.UvFragmentTablet
import au.com.alnelin.misc.Trigger

class UvLayersHandler(private val fragment: UvFragmentTablet, val state: Int) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (state) {
          0 -> {
            // The cast throws ClassCastException if the input does not match the type this state
            // expects.
            input as Trigger
            fragment.presenter.refresh()
          }
          else -> {
            input as LayersConfig
            val navigator = fragment.screenNavigator
            val context = fragment.requireContext()
            navigator.openLayers(context, input)
          }
        }
    }
}
