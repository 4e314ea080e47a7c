/*
 * Fetches the signed-in account's contacts as notification targets. The uid is read inside
 * fromCallable, so a null uid fails the Single with IllegalArgumentException instead of throwing
 * when fetch is called. That uid drives the remote fetchRegions call, and each returned entry
 * becomes one NotificationContactsDto.
 */
package au.com.alnelin.customweatheralert.data.usecase

import io.reactivex.Single
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import com.alnelin.api.enums.NotificationTransporterType
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes Unit and emits a List of NotificationContactsDto.
 */
class GetContactsUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository
) : RxUseCase<Unit, List<NotificationContactsDto>> {

    /** The account's contacts, as the alert's push targets. */
    fun fetch(): Single<List<NotificationContactsDto>> =
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.fetchRegions(uid) }
            .map { contacts ->
                contacts.map {
                    // A null uid becomes an empty string. The transporter type is the ANDROID
                    // value's toString parsed as an Int, so that string must be numeric or the
                    // mapping fails with NumberFormatException.
                    NotificationContactsDto(ContactDto(it.uid ?: ""), NotificationTransporterTypeDto(NotificationTransporterType.ANDROID.toString().toInt()))
                }
            }
}
