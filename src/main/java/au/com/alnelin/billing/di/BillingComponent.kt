/*
 * Declares the billing library's singleton Dagger component, whose builder takes a BillingConfig
 * and which exposes a dispatching Android injector.
 */
package au.com.alnelin.billing.di

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Singleton

/** Billing library component  */
@Singleton
@Component()
interface BillingComponent {

    @Component.Builder
    interface Builder {
        fun build(): BillingComponent

        fun config(billingConfig: BillingConfig): Builder
    }

    fun getAndroidInjector(): DispatchingAndroidInjector<*>
}
