/*
 * Lists the dependencies the host app supplies to the custom weather alert feature: repositories,
 * preferences, Gson and an optional screen navigator. It is passed as one instance to the
 * component builder.
 */
package au.com.alnelin.customweatheralert.di

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.customweatheralert.CustomWeatherAlertScreenNavigator
import com.google.gson.Gson

interface CustomWeatherAlertConfig {

    val remoteRepository: RemoteRepository

    val localRepository: ILocalRepository

    val databaseRepository: IDatabaseRepository

    val preferenceService: PreferenceService

    /**
     * This is nullable, so code using it must handle a host that provides no navigator.
     */
    val customWeatherAlertScreenNavigator: CustomWeatherAlertScreenNavigator?

    val gson: Gson
}
