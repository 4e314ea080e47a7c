/*
 * Builds ViewModels from a map of class to Provider that Dagger supplies. create first tries the
 * exact requested class. Failing that, it takes the first key, in the map's iteration order, that
 * is a subtype of the requested class and asks that key's provider for the instance.
 */
package au.com.alnelin.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import javax.inject.Inject
import javax.inject.Provider

/** Factory used to create dependency injected ViewModels  */
internal class ViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<*>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // No match throws IllegalStateException, and any exception from a provider is rethrown
        // wrapped in RuntimeException.
        checkNotNull(creator) { "Unknown model class: $modelClass" }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
