package unnamed

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.di.BillingComponent
import au.com.alnelin.billing.di.DaggerBillingComponent

import dagger.android.DispatchingAndroidInjector

/**
 * Injects the billing library's older screens through its component, built on first use from the
 * app's graph (ApplicationComponent is the BillingConfig).
 */
object BillingProvider {

    private val appComponent: BillingComponent by lazy {
        DaggerBillingComponent.builder().config(AlneLinApplication.getInstance().component).build()
    }

    @Suppress("UNCHECKED_CAST")
    fun inject(resource: Any) =
        (appComponent.getAndroidInjector() as DispatchingAndroidInjector<Any>).inject(resource)
}
