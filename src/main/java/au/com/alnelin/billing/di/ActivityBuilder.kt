/*
 * Declares a Dagger module that contributes no bindings.
 */
package au.com.alnelin.billing.di

import dagger.Module

@Module
abstract class ActivityBuilder
