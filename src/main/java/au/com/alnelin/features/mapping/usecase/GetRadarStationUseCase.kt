/*
 * Exposes the remote radar station lookup by id as an Observable.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IRemoteRepository

import com.alnelin.api.models.radarstation.RadarStation

import io.reactivex.Observable

class GetRadarStationUseCase(private val remoteRepository: IRemoteRepository) : RxUseCase<Int, RadarStation> {
    fun fetch(id: Int): Observable<RadarStation> = remoteRepository.fetchRadarStation(id).toObservable()
}
