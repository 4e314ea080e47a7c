/*
 * Rebuilds a saved rain alert from a JSON payload in the work input into a custom weather alert
 * update request. It sends the request through the update use case and waits on a latch until the
 * chain ends. The request pairs the alert uid with a DTO that keeps most saved fields, fixes the
 * notification type to ALERT, uses only the first contact and condition, and sets units to null.
 * An error leads to retry; everything else leads to success.
 */
package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase
import com.google.gson.Gson
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlin.Pair
import timber.log.Timber
import unnamed.RainAlertUpdateFunction

class UpdateRainAlertAdvancedSettingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var updateRainAlertUseCase: UpdateCustomAlertUseCase

    @Inject
    lateinit var gson: Gson
    val disposeBag = DisposeBag()

    override fun doWork(): Result {
        // The payload is a JSON ForecastNotificationResponseModel; when the key is absent, no
        // request is made and the worker returns success.
        var updateFailed = false
        val settingsPayload = inputData.getString("advanced_alert_settings_payload")
        settingsPayload?.let {
            // Malformed JSON makes fromJson throw, and nothing here catches it; a null model skips
            // the request just as an absent payload does.
            val savedAlert = gson.fromJson(it, ForecastNotificationResponseModel::class.java)
            // The contact takes only the first saved contact: its uid, or an empty string, and its
            // transporter type id, or else the id parsed from the string form of
            // NotificationTransporterType.ANDROID. first() throws on an empty contact list.
            savedAlert?.let { model ->
                val notificationContact = NotificationContactsDto(
                    contact = ContactDto(
                        uid = model.notificationContacts.first().contact?.uid ?: ""
                    ),
                    notificationTransporterType = NotificationTransporterTypeDto(
                        id = model.notificationContacts.first().notificationTransporterType?.id ?: NotificationTransporterType.ANDROID.toString().toInt()
                    )
                )
                // notificationAlertConditions also uses first(), so an empty condition list throws
                // before any request is sent.
                val body: Pair<String, CustomWeatherAlertNotificationDto> =
                    Pair(
                        model.uid,
                        CustomWeatherAlertNotificationDto(
                            name = model.name,
                            notificationType = NotificationTypeDto(
                                id = NotificationType.ALERT.toString().toInt()
                            ),
                            location = LocationId(
                                id = model.location.id
                            ),
                            enabled = model.enabled,
                            followMe = model.followMe,
                            notificationContacts = mutableListOf(notificationContact),
                            notifyMeOffset = model.notifyMeOffset,
                            notificationDays = model.notificationDays,
                            notificationMonths = model.notificationMonths,
                            // Copy of the saved condition with its first property cleared
                            notificationAlertConditions = mutableListOf(model.notificationAlertConditions.first().copy(null)),
                            notificationTimeRanges = model.notificationTimeRanges,
                            notificationDateRanges = model.notificationDateRanges,
                            units = null,
                            mutePeriod = model.mutePeriod
                        )
                    )
                // Runs on a scheduler and doWork waits for it to finish; a failure is logged and
                // the work is retried, and an error from the remote update means the local save
                // is never reached.
                val updateDone = CountDownLatch(1)
                // The response is handed to RainAlertUpdateFunction with argument 0, whose
                // observable feeds the subscriber; each value it emits is then passed to the same
                // function with argument 1.
                disposeBag += updateRainAlertUseCase.execute(body)
                    .flatMap { response ->
                        // The updated alert is stored locally as the rain alert.
                        RainAlertUpdateFunction(this, 0).invoke(response) as Observable<*>
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { success ->
                            RainAlertUpdateFunction(this, 1).invoke(success)
                            // The step above clears the dispose bag, so onComplete never follows.
                            updateDone.countDown()
                        },
                        { error ->
                            Timber.d("Rain alert advanced settings update error: $error")
                            // The flag is written on an io thread and read after await; the latch
                            // countdown orders this write before that read.
                            updateFailed = true
                            updateDone.countDown()
                        },
                        { updateDone.countDown() }
                    )
                // Blocks the worker thread until one of the three callbacks counts down; an
                // InterruptedException is not caught here and leaves doWork.
                updateDone.await()
            }
        }
        // Only an error from the chain yields retry; a finished update, an absent payload or a
        // null model yields success.
        return if (updateFailed) Result.retry() else Result.success()
    }
}
