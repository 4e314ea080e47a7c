package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository

/**
 * The sources of the rainfall graph under the map: the radar station near a location, cached or
 * from the API, for the given, the device or the last known location.
 */
class GetRainfallGraphDataUseCase(
    val remoteRepository: IRemoteRepository,
    val localRepository: ILocalRepository,
    val deviceLocationUseCase: DeviceLocationUseCase,
    val lastLocationUseCase: LastLocationUseCase,
)
