/*
 * Defines the Dagger component for the custom weather alert feature. It is built once from a
 * CustomWeatherAlertConfig instance, which the builder binds as an instance. It offers member
 * injection for six fragments and exposes a dispatching Android injector for other objects.
 */
package au.com.alnelin.customweatheralert.di

import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Singleton

@Singleton
@Component
interface CustomWeatherAlertComponent {

    fun inject(fragment: CustomWeatherAlertListFragment)

    fun inject(fragment: CustomAlertPushNotificationFragment)

    fun inject(fragment: CustomWeatherAlertFragment)

    fun inject(fragment: CustomWeatherAlertConditionFragment)

    fun inject(fragment: HelpAndInfoFragment)

    fun inject(fragment: CustomWeatherAlertMutePeriodFragment)

    /**
     * CustomWeatherAlertProvider.inject uses this to inject objects that have no dedicated inject
     * method.
     */
    fun getAndroidInjector(): DispatchingAndroidInjector<Any>

    @Component.Builder
    interface Builder {

        // config must be called before build, because Dagger's generated builder rejects a missing
        // @BindsInstance value.
        @BindsInstance
        fun config(config: CustomWeatherAlertConfig): Builder

        fun build(): CustomWeatherAlertComponent
    }

}
