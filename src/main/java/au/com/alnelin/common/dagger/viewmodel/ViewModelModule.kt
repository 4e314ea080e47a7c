/*
 * Declares an empty Dagger module, so it contributes no bindings.
 */
package au.com.alnelin.common.dagger.viewmodel

import dagger.Module

@SuppressWarnings("unused")
@Module
abstract class ViewModelModule {
}
