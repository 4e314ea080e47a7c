/*
 * Declares a use case from a String, an Int and an optional String to a log entry paired with a
 * maps result. The class body holds only the two repositories and an empty companion object.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.model.forecast_radar_debugger.LogData
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository

class GetForecastLogDataUseCase(private val databaseRepository: IDatabaseRepository, internal val remoteRepository: IRemoteRepository) :
    RxUseCase<Triple<String, Int, String?>, Pair<LogData, ExtendedMapsResult>> {
    companion object
}
