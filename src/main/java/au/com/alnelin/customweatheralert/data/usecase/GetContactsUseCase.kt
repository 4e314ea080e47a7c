package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes Unit and emits a List of NotificationContactsDto; it declares nothing beyond the two
 * repositories.
 */
class GetContactsUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository
) : RxUseCase<Unit, List<NotificationContactsDto>> {
}
