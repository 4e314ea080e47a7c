/*
 * Defines the singleton Dagger graph. Its Builder takes the InlineMapsConfig as a bound instance,
 * and InlineMapsProvider.inject delegates to androidInjector.
 */
package au.com.alnelin.inlinemaps.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Singleton

@Component
@Singleton
interface InlineMapsComponent {
    val androidInjector: DispatchingAndroidInjector<Any>

    @Component.Builder
    interface Builder {
        fun build(): InlineMapsComponent

        @BindsInstance
        fun config(config: InlineMapsConfig): Builder
    }
}
