/*
 * Declares an empty Dagger module, so it contributes no bindings.
 */
package au.com.alnelin.customweatheralert.di

import dagger.Module

@SuppressWarnings("unused")
@Module
abstract class ViewModelModule {
}
