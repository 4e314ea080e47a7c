/*
 * Creates ViewModels from a map of class to Provider. It tries an exact key match first, then
 * falls back to the first key whose class is a subtype of the requested one.
 */
package au.com.alnelin.inlinemaps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator: Provider<ViewModel>? = creators[modelClass]

        // Example: with key FooViewModelImpl and a request for FooViewModel, isAssignableFrom is
        // true, so that provider is used. If several keys match, map iteration order picks one.
        if (creator == null) { // Loop through creators
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalStateException("Unknown model class: $modelClass")
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any exception the provider throws is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
