/*
 * Turns a set of selected warning choices into saved invisible notifications, skipping any choice
 * that an existing follow-me notification already covers. Callers must fill the contacts and
 * notifications fields first: the duplicate check reads notifications, and each new record takes
 * the first contact's uid. createNotifications builds one deferred insert per new choice. Each
 * insert loads the stored invisible notifications, has createNotification build a record with the
 * next id, and saves it. All inserts are zipped into one observable, which is returned together
 * with the count of skipped choices.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification

import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.usecase.GetContactsUseCase
import com.google.gson.Gson
import com.alnelin.api.enums.NotificationTransporterType
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CreateWarningNotificationUseCase @Inject constructor(
internal val localRepository: ILocalRepository,
internal val remoteRepository: IRemoteRepository,
private val databaseRepository: IDatabaseRepository,
internal val getContactsUseCase: GetContactsUseCase,
private val gson: Gson
) {

    /**
     * Must hold at least one contact whenever a choice is new, since first() throws on an empty
     * array.
     */
    var contacts: Array<Contact> = emptyArray()
    var notifications : List<Notification> = emptyList()

    /**
     * Returns the skipped count and the insert observable; saves happen only once that observable
     * is subscribed. Every new record gets createNotificationAlreadyCount as its location id.
     */
    fun createNotifications(notificationMap: LinkedHashSet<AllWarningSeverityModel>, createNotificationAlreadyCount : Int) : Pair<Int, Observable<*>> {

        var alreadyExist = 0
        val singubleInsertNotification: MutableList<Observable<*>> = mutableListOf()

        notificationMap.forEach { allWarningSeverityModel ->

            // Counts follow-me notifications that already match this warning, classification and severity
            var isAlreadyAdded = 0
            notifications.forEach { notification ->

                notification.let {

                    // Notifications without followMe never count as duplicates.
                    if (!it.followMe) return@let

                    val notificationWarningIds = it.warningType.id
                    val notificationWarningClassification = it.warningType.classification.toString()
                    val currentWarningId = allWarningSeverityModel.warningId
                    val currentWarningClassification = allWarningSeverityModel.warningClassification
                    // Only the first severity level is compared, and a notification with no levels
                    // gives null, which matches a choice whose severityId is null. Example: a
                    // follow-me notification with warning id 5, classification text alert and
                    // levels [3] matches the choice (5, 3, "alert").
                    val notificationSeveretyId = it.warningSeverityLevels.firstOrNull()?.id


                    val currentSeveretyId = allWarningSeverityModel.severityId


                    if (notificationWarningIds == currentWarningId && notificationWarningClassification == currentWarningClassification && notificationSeveretyId == currentSeveretyId) {
                        isAlreadyAdded++
                    }
                }
            }

            // Only zero versus non-zero matters here, so several matches still add just one to
            // alreadyExist.
            if (isAlreadyAdded == 0) {
                val uid = contacts.first().uid ?: ""
                val contact = ContactDto(uid)
                val transportedType = NotificationTransporterTypeDto(NotificationTransporterType.ANDROID.toString().toInt())
                val notificationContacts = listOf(NotificationContactsDto(contact, transportedType))


                // A choice without a severity gets no levels, both in an alert's DTO and in the
                // stored record.
                val notificationWarningSeverityLevels = if (allWarningSeverityModel.severityId != null) {
                    listOf(WarningSeverityLevelsDto(id = allWarningSeverityModel.severityId))
                } else {
                    emptyList()
                }


                // Each insert reads the stored list when it runs, so the new id follows the
                // current maximum; it then saves the record and emits its choice.
                singubleInsertNotification.add(
                (databaseRepository.loadInvisibleNotifications() as Single<List<NotificationDatabaseModel>>).flatMap { list->
                Single.just(createNotification(
                    firstLocationId = createNotificationAlreadyCount,
                    lastLocationId = 0,
                    allWarningSeverityModel = allWarningSeverityModel,
                    notificationContactsDto = notificationContacts,
                    notificationWarningSeverityLevelsDto = notificationWarningSeverityLevels,
                    allRecordsList = list
                    ))
                }.flatMap { notificationDatabaseModel ->
                    databaseRepository.saveInvisibleNotification(notificationDatabaseModel).map {
                        allWarningSeverityModel
                    }
                }.toObservable())

            } else {
                alreadyExist++
            }
        }

        // zip emits once every insert has emitted, and the zipper returns Unit, so subscribers
        // learn only that all inserts finished.
        val finalObservable = Observable.zip(singubleInsertNotification) {
            return@zip
        }

        return Pair(alreadyExist, finalObservable)
    }

    fun createNotification(
        firstLocationId: Int,
        lastLocationId : Int,
        allWarningSeverityModel: AllWarningSeverityModel,
        notificationContactsDto : List<NotificationContactsDto>,
        notificationWarningSeverityLevelsDto : List<WarningSeverityLevelsDto>,
        allRecordsList : List<NotificationDatabaseModel>
    ): NotificationDatabaseModel {

        val currentWarningName = allWarningSeverityModel.warningClassification

        // Only alert choices carry severity levels into the DTO; fire and every other
        // classification leave them out, and all three branches set followMe to false.
        val createWarningNotification = when (currentWarningName) {
            "alert" -> {
                CreateNotificationDto(
                    warningType = WarningTypeDto(id = allWarningSeverityModel.warningId),
                    warningSeverityLevels = notificationWarningSeverityLevelsDto,
                    contacts = notificationContactsDto,
                    followMe = false
                )
            }
            "fire" -> {
                CreateNotificationDto(
                    warningType = WarningTypeDto(id = allWarningSeverityModel.warningId),
                    contacts = notificationContactsDto,
                    followMe = false
                )
            }
            else -> {
                CreateNotificationDto(
                    warningType = WarningTypeDto(id = allWarningSeverityModel.warningId),
                    contacts = notificationContactsDto,
                    followMe = false
                )
            }
        }

        val fcmTokenSelected = localRepository.getFcmToken()
        // warning_severity_level always takes the passed levels, even when the DTO leaves them
        // out. The id is one above the largest stored id, or 0 when none are stored: stored ids 0,
        // 1 and 4 give 5.
        val notification = NotificationDatabaseModel(
            last_update = 0L,
            is_invisible = createWarningNotification,
            fcm_token = fcmTokenSelected,
            location_id = firstLocationId,
            warning_type = createWarningNotification.warningType,
            classification = WarningClassificationDto(currentWarningName),
            warning_severity_level = notificationWarningSeverityLevelsDto,
            contacts = createWarningNotification.contacts,
            id = allRecordsList.maxOfOrNull { it.id }?.plus(1) ?: 0,
            lastLocationId = lastLocationId
        )
        return notification
    }
}
