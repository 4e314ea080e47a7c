/*
 * Lets code that Hilt cannot inject directly pull the singleton PreferenceService and
 * ILocalRepository from the application component through EntryPoints.
 */
package au.com.alnelin.common.dagger.module

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.ILocalRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdsDependencyEntryPoint {
        fun getPreferenceService(): PreferenceService
        fun getLocalRepository(): ILocalRepository
    }
