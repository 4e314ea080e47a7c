/*
 * Provides the inline-maps bindings: the ViewModel factory, a GoogleMapsProjection, and a
 * LocalRepository backed by PreferenceService and Gson.
 */
package au.com.alnelin.inlinemaps.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.inlinemaps.ViewModelFactory
import au.com.alnelin.inlinemaps.data.LocalRepository
import au.com.alnelin.inlinemaps.data.LocalRepositoryImpl
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class MainModule {

    /**
     * The map is resolved with get() each time a factory is provided, then kept by that factory
     * for its lifetime.
     */
    @Provides
    internal fun providesViewModelFactory(viewModels: Provider<Map<Class<*>, Provider<ViewModel>>>): ViewModelProvider.Factory =
        ViewModelFactory(viewModels.get())

    /**
     * This has no scope annotation, so each injection gets a new GoogleMapsProjection.
     */
    @Provides
    internal fun providesGoogleMapsProjection(): GoogleMapsProjection = GoogleMapsProjection()

    @Provides
    internal fun providesLocalRepository(preferenceService: PreferenceService, jsonParser: Gson): LocalRepository = LocalRepositoryImpl(preferenceService, jsonParser)
}
