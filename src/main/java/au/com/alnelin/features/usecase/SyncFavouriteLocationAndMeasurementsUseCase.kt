package au.com.alnelin.features.usecase

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import io.reactivex.Scheduler

/**
 * What the account sync needs to bring the favourite locations and measurement units from the
 * server; SyncAccountInfoWorker chains the steps of SyncFavouriteLocationsFunction on it.
 */
class SyncFavouriteLocationAndMeasurementsUseCase(
    @JvmField val mainScheduler: Scheduler,
    @JvmField val remoteRepository: IRemoteRepository,
    @JvmField val databaseRepository: IDatabaseRepository,
    @JvmField val preferenceService: PreferenceService
) {
    val disposeBag = DisposeBag()
}
