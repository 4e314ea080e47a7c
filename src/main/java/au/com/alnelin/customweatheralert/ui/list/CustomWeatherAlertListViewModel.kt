package au.com.alnelin.customweatheralert.ui.list

import androidx.lifecycle.MutableLiveData
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.BaseViewModel
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import com.alnelin.api.enums.NotificationTransporterType
import au.com.alnelin.customweatheralert.ui.push_notification.GetAlertConditionUseCase
import com.au.alnelin.Tracking
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CustomWeatherAlertListViewModel(
    private val getCustomAlertListUseCase: GetCustomAlertListUseCase,
    val remoteRepository: RemoteRepository,
    val databaseRepository: IDatabaseRepository,
    val gson: Gson,
    val getAlertConditionUseCase: GetAlertConditionUseCase,
    private val updateCustomAlertUseCase: UpdateCustomAlertUseCase,
) : BaseViewModel() {
    /**
     * Fetched once when the view model is created.
     */
    private val tracking: Tracking?
    val alertListLiveData = MutableLiveData<Any?>()
    /**
     * Set to true when a swipe delete starts and false when it ends or fails.
     */
    val loadingLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    /**
     * Receives the adapter position of a row after its delete completes.
     */
    val deleteLiveData = MutableLiveData<Any?>()
    val toggleLiveData = MutableLiveData<Any?>()

    init {
        tracking = Tracking
    }

    /** The custom alert pushes received in the app's country, newest first: the alerts' history. */
    val pushNotifications = MutableLiveData<List<PushNotification>>()

    /** Reads the stored custom alert pushes of the current country code into [pushNotifications]. */
    fun loadMatchingAlertHistory() {
        Timber.tag("CustomWeatherAlertListViewModel").d("getMatchingAlertHistory()")
        val countryCode = DataFacade.getInstance().defaults.countryCode
        val observable = databaseRepository.loadPushNotifications(countryCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val disposable = observable.subscribe({ notifications ->
            @Suppress("UNCHECKED_CAST")
            pushNotifications.value = notifications as List<PushNotification>
        }) { throwable ->
            Timber.tag("CustomWeatherAlertListViewModel").e(throwable)
        }
        disposeBag.add(disposable)
    }

    /** Removes a push from the history; the history is then read again. */
    fun deleteMatchingAlertHistory(notificationUid: String) {
        databaseRepository.deletePushNotificationById(notificationUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadMatchingAlertHistory() }, { errorLiveData.value = it })
            .also(disposeBag::add)
    }

    /** The account's custom alerts from the server, for the list. */
    fun loadAlerts() {
        getCustomAlertListUseCase("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ alertListLiveData.value = it }, { errorLiveData.value = it })
            .also(disposeBag::add)
    }

    /**
     * The row's switch: the alert is sent again whole, with only its enabled flag taken from the switch;
     * [toggleLiveData] then carries the row position and the alert as the server answers it.
     */
    fun toggleAlert(click: CWAListClickType.ToggleAlert) {
        val alert = click.alert
        // Each contact goes back as a DTO; a missing transporter type is the ANDROID one.
        val contacts = alert.notificationContacts.map {
            NotificationContactsDto(ContactDto(it.contact?.uid ?: ""), NotificationTransporterTypeDto(it.notificationTransporterType?.id ?: NotificationTransporterType.ANDROID.toString().toInt()))
        }
        val dto = CustomWeatherAlertNotificationDto(alert.name, NotificationTypeDto(alert.notificationType.id), LocationId(alert.location.id), click.enabled,
            alert.followMe, contacts.toMutableList(), alert.notifyMeOffset, alert.notificationDays, alert.notificationMonths, alert.notificationTimeRanges.toMutableList(),
            alert.notificationDateRanges?.takeIf { it.isNotEmpty() }?.toMutableList(), alert.notificationAlertConditions.toMutableList(), alert.units, alert.mutePeriod)
        updateCustomAlertUseCase.execute(alert.uid to dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ toggleLiveData.value = click.position to it }, { errorLiveData.value = it })
            .also(disposeBag::add)
    }

    /** Deletes the swiped alert on the server; the list then drops the row at [position]. */
    fun deleteAlert(position: Int, alert: CustomWeatherAlertNotificationResponse) {
        loadingLiveData.value = true
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.deleteRecord(uid, alert.uid) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = false
                deleteLiveData.value = position
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })
            .also(disposeBag::add)
    }
}
