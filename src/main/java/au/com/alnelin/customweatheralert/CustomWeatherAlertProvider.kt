/*
 * Holds the single component for the custom weather alert feature. initCustomWeatherAlert must run
 * before inject, because appComponent is lateinit and reading it earlier throws.
 */
package au.com.alnelin.customweatheralert

import au.com.alnelin.customweatheralert.di.CustomWeatherAlertComponent
import au.com.alnelin.customweatheralert.di.CustomWeatherAlertConfig
import au.com.alnelin.customweatheralert.di.DaggerCustomWeatherAlertComponent

object CustomWeatherAlertProvider {
    lateinit var appComponent: CustomWeatherAlertComponent

    @JvmStatic
    fun initCustomWeatherAlert(config: CustomWeatherAlertConfig) {
        appComponent = DaggerCustomWeatherAlertComponent.builder().config(config).build()
    }

    /**
     * Routes any object to its injector through the component's dispatching injector.
     */
    internal fun inject(resource: Any) {
        appComponent.getAndroidInjector().inject(resource)
    }
}
