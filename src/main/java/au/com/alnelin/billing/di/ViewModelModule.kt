package au.com.alnelin.billing.di

import dagger.Module

/** Billing library module for declaring ViewModel dependencies  */
@Module
abstract class ViewModelModule {
}
