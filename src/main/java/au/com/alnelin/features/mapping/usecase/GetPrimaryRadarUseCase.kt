package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository

/**
 * The repositories the map screen reads its radar maps from; the map-ready callback builds the primary radar request.
 */
class GetPrimaryRadarUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
)
