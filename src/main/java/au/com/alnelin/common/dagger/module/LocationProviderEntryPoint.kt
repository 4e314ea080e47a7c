/*
 * Hilt entry point that hands the singleton-component LocationProvider to code that cannot use
 * constructor or field injection.
 */
package au.com.alnelin.common.dagger.module

import au.com.alnelin.common.location.LocationProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationProviderEntryPoint {
        fun getLocationProvider(): LocationProvider
}
