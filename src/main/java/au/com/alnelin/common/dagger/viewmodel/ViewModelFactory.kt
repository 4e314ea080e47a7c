/*
 * Creates ViewModels for the lifecycle library by looking up the requested class in an injected
 * map of providers and asking that provider for a new instance.
 */
package au.com.alnelin.common.dagger.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject
constructor(private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>): ViewModelProvider.Factory {

    // Only an exact class match is looked up, with no fallback to supertypes.
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>) = viewModels[modelClass]?.get() as T
}
