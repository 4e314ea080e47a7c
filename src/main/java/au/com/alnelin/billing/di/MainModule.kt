/*
 * Binds ViewModelProvider.Factory to a ViewModelFactory over the Dagger ViewModel map.
 */
package au.com.alnelin.billing.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.alnelin.billing.ViewModelFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class MainModule {

    /**
     * Reads the map once per provision, while each ViewModel is still built lazily by its
     * provider.
     */
    @Provides
    internal fun providesViewModelFactory(viewModels: Provider<Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>>): ViewModelProvider.Factory {
        return ViewModelFactory(viewModels.get())
    }
}
