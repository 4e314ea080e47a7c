/*
 * Builds ViewModels from a map of class-keyed providers. It tries an exact class match first, then
 * the first registered class assignable to the requested one, and fails if neither exists.
 */
package au.com.alnelin.customweatheralert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A Factory for ViewModels.
 */
class ViewModelFactory constructor(private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // The fallback takes the first key that is the requested class or a subtype of it, in
            // the map's iteration order. For example, asking for a base class returns whichever
            // subclass entry comes first.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalStateException("Unknown model class: $modelClass")
        } else {
            try {
                // Any exception thrown by the provider is wrapped in a RuntimeException.
                return creator.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
