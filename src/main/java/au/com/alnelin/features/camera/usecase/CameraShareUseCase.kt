package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository

import com.alnelin.api.models.camera.CameraShareUrl

/**
 * Declares no members of its own; it only binds the RxUseCase types to share params and a share
 * URL.
 */
class CameraShareUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: IRemoteRepository
) :
    RxUseCase<CameraShareParams, CameraShareUrl> {
}
