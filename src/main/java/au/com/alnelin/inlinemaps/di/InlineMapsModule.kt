/*
 * Dagger module for this feature; it declares no bindings.
 */
package au.com.alnelin.inlinemaps.di

import dagger.Module

@Module
class InlineMapsModule
