/*
 * Builds a share request in two steps: it reads the stored account's uid, then passes it with the
 * share params to the remote repository. Nothing runs until the returned Observable is subscribed.
 */
package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository

import com.alnelin.api.models.camera.CameraShareUrl
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Asks the API for a share link of a camera's video, made for the signed-in account.
 */
class CameraShareUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: IRemoteRepository
) :
    RxUseCase<CameraShareParams, CameraShareUrl> {
    /**
     * requireNotNull runs inside fromCallable, so a missing uid reaches the subscriber as an error
     * on the stream instead of being thrown to the caller.
     */
    fun execute(params: CameraShareParams): Observable<CameraShareUrl> =
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid ->
                remoteRepository.createCameraShare(params.startDateTime, params.length, params.frameRate, params.frameInterval, uid, params.cameraId)
            }
            .toObservable()
}
