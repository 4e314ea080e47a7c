/*
 * Produces the camera list together with the distinct camera types it contains. Cameras come from
 * local storage or the remote repository. They are filtered by distance on request and sorted
 * nearest first when the device location is known. They are then turned into UI models using the
 * stored weather map, and any failure yields two empty lists.
 */
package au.com.alnelin.features.camera.usecase

import android.location.Location

import au.com.alnelin.LocationInformation
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import au.com.alnelin.common.model.Cameras
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class CameraUseCase(
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val gson: Gson,
    private val locationInformation: LocationInformation
) :
    RxUseCase<CameraParams?, Pair<List<CameraUiModel>, List<CameraType>>> {
    /**
     * Emits exactly one Pair; on any run after the first it emits two empty lists without reading
     * cameras from either repository.
     */
    fun fetchCameras(params: CameraParams?): Observable<Pair<List<CameraUiModel>, List<CameraType>>> {
        // If not first run, don't load the cameras.
        return if (!localRepository.isFirstRun()) {
            Observable.just(Pair(listOf(), listOf()))
        } else {
            val localCameras = (localRepository.cameras as Maybe<Cameras>).map { it.list }
            val nearByCameras = remoteRepository.fetchAll().map { it.toList() }
            // A forced load skips the locally stored cameras.
            val cameras = if (params?.isForce != true) {
                // Stored cameras take priority; the remote fetch is used only when the local Maybe
                // completes empty.
                localCameras.switchIfEmpty(nearByCameras)
            } else {
                nearByCameras
            }
            val shouldApplyDistanceRule = params?.shouldApplyDistanceRule ?: false
            cameras.flatMap { cameraList ->
                val currentLat: Double? = locationInformation.location.latitude
                val currentLong: Double? = locationInformation.location.longitude
                var sortedCameras = cameraList
                // Without a known location the list is neither filtered nor sorted and keeps the
                // order its source gave.
                if (currentLat != null && currentLong != null) {
                    val currentLatLng = LatLng(currentLat, currentLong)
                    if (shouldApplyDistanceRule) {
                        // Keeps only cameras strictly closer than distanceInMeters; with 5000.0, a
                        // camera 4999.5 m away stays and one exactly 5000.0 m away is dropped.
                        sortedCameras = sortedCameras.filter { camera ->
                            calculateDistance(currentLatLng, LatLng(camera.lat, camera.lng)) <
                                (params?.distanceInMeters ?: 0.0)
                        }
                    }
                    // Sorting by ascending distance means index 0 passed to toCameraUiModel
                    // belongs to the nearest camera.
                    sortedCameras = sortedCameras.sortedBy {
                        calculateDistance(currentLatLng, LatLng(it.lat, it.lng))
                    }
                }
                // Types follow CameraType declaration order with duplicates removed; a camera
                // without a type name is looked up with an empty string.
                val cameraTypes = sortedCameras.map { CameraType.fromName(it.cameraType?.name.orEmpty()) }
                    .sortedBy { CameraType.Companion.entries.indexOf(it) }.distinct()
                    .map { it }

                val cameraUiModel = sortedCameras.mapIndexed { index, it -> it.toCameraUiModel(index, localRepository.weatherMap) }
                Single.just(
                    Pair<List<CameraUiModel>, List<CameraType>>(first = cameraUiModel,
                        second = cameraTypes)
                )
            }
                .onErrorResumeNext {
                    // Errors from either repository as well as from the mapping above end here,
                    // are logged, and become two empty lists, so subscribers never receive an
                    // error.
                    Timber.e(it)
                    Single.just(Pair<List<CameraUiModel>, List<CameraType>>(listOf(), listOf()))
                }
                .toObservable()
        }
    }

    companion object {
        /**
         * Calculates the distance in meters between two locations.
         *
         * @param sourceLocation LatLng
         * @param destinationLocation LatLng
         * @return Float
         */
        private fun calculateDistance(
            sourceLocation: LatLng,
            destinationLocation: LatLng
        ): Float {
            // distanceBetween writes the distance in meters into results[0]; bearing slots are
            // filled only when the array is longer, so one slot is enough here.
            val location = FloatArray(1)
            Location.distanceBetween(
                sourceLocation.latitude,
                sourceLocation.longitude,
                destinationLocation.latitude,
                destinationLocation.longitude,
                location
            )
            return location[0]
        }
    }
}
