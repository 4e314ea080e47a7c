package au.com.alnelin.features.usecase

import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import com.google.gson.Gson

/**
 * What the weather screen's list of the last six hours' notifications reads; WeatherPresenter's
 * callbacks run the queries and build the list with it.
 */
class Last6HourNotificationsUseCase(
    @JvmField val databaseRepository: IDatabaseRepository,
    localRepository: ILocalRepository,
    @JvmField val gson: Gson,
    @JvmField val locationProvider: LocationProvider
) {
    /** Gives the default location when there is no current one. */
    @JvmField val fallbackProvider = LastLocationUseCase(localRepository)
}
