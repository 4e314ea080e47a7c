/*
 * Declares an empty Dagger module that contributes no ViewModel bindings.
 */
package au.com.alnelin.inlinemaps.di

import dagger.Module

@Module
abstract class ViewModelModule
