package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

/** Derives a value from [state]; [type] selects which derivation is applied. */
class StateValueSupplier(val state: State<*>, val type: Int) : () -> Any {
    /**
     * Types 1 and 2 return the Offset unchanged. Type 3 and any other value give true only for
     * strictly positive numbers, so 0 and negatives give false.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any = when (type) {
        // Only entries hosted by composable() routes.
        0 -> (state.value as List<NavBackStackEntry>).filter {
            it.destination.navigatorName == "composable"
        }
        1 -> state.value as Offset
        2 -> state.value as Offset
        3 -> (state.value as Number).toFloat() > 0.0f
        else -> (state.value as Number).toFloat() > 0.0f
    }
}
