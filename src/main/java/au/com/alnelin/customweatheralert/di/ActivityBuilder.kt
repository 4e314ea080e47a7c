/*
 * Declares an empty Dagger module with no bindings or contributed injectors.
 */
package au.com.alnelin.customweatheralert.di

import dagger.Module

@Module
@Suppress("unused")
abstract class ActivityBuilder
