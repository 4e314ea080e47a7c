/*
 * Hilt entry point that gives code outside Hilt injection the PreferenceService bound in the
 * singleton component.
 */
package au.com.alnelin.common.dagger.module

import au.com.alnelin.common.content.PreferenceService

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreferenceDependencyEntryPoint {
    fun getPreferenceService(): PreferenceService
}
