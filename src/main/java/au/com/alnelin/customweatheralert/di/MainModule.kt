package au.com.alnelin.customweatheralert.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.alnelin.customweatheralert.ViewModelFactory

import com.au.alnelin.Tracking

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

@Module
class MainModule {

    /**
     * The map is read once, when this factory is created.
     */
    @Provides
    internal fun providesViewModelFactory(viewModels: Provider<Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>>): ViewModelProvider.Factory =
        ViewModelFactory(viewModels.get())

    /**
     * The app's one Tracking object, as the app graph provides it.
     */
    @Provides
    @Singleton
    internal fun providesTracking(): Tracking = Tracking
}
