/*
 * Loads the rain alert notification settings into cachedForecastLiveData and, on creation, reads a
 * saved default setting into defaultSettingLiveData. Settings come from a uid lookup through the
 * remote use cases when no country code is given; otherwise they come from the run time cache,
 * then from the database. The companion turns minute counts into 12-hour clock labels and
 * durations, and snaps slider values to their steps. Edits are flagged through
 * markSettingsChanged. takeChangedSettings then hands back the loaded model with
 * notificationTimeRanges applied and clears the flag. Every subscription is added to disposeBag's
 * composite disposable.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import androidx.lifecycle.MutableLiveData
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.fbconfig.AdvancedRainAlertDefaultSetting
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.inlinemaps.BaseViewModel
import au.com.alnelin.misc.Trigger
import com.au.alnelin.braze.BrazeAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

class RainAlertAdvancedSettingViewModel(
    private val localRepository: ILocalRepository,
    private val getUidUseCase: GetUidUseCase,
    private val fetchRainAlertNotificationsUseCase: FetchRainAlertNotificationsUseCase,
    updateCustomAlertUseCase: UpdateCustomAlertUseCase,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson,
    private val workerManager: WorkerManager
) : BaseViewModel() {

    companion object {
        /**
         * Truncates to whole minutes before splitting into hours and minutes. Hour 0 gives 12 am,
         * hours 1 to 11 give am with a leading zero below 10, hour 12 gives 12 pm, and later hours
         * give pm through hours % 12. For example, 810 becomes 13 h 30 m and then "01:30 pm",
         * while 0 gives "12:00 am".
         */
        fun formatTimeOfDay(timeInMinutes: Float): String {
            val totalMinutes = timeInMinutes.toLong()

            val hours = totalMinutes / 60
            val minutes = totalMinutes - (hours * 60)

            // Minutes from 10 up are interpolated as the number itself, so 5 gives "05" and 45
            // gives "45".
            val minutesInTwoDigits = if (minutes == 0L) {
                "00"
            } else if (minutes < 10) {
                "0$minutes"
            } else {
                minutes
            }

            if (hours < 12) {
                return if (hours == 0L) {
                    return "12:$minutesInTwoDigits am"
                } else if (hours < 10) {
                    "0$hours:$minutesInTwoDigits am"
                } else {
                    "$hours:$minutesInTwoDigits am"
                }
            }

            val adjustedHour = hours % 12

            // 1440 minutes reads as midnight; without this check, 24 % 12 would give "00:00 pm".
            if (hours == 24L) {
                return "12:$minutesInTwoDigits am"
            }

            return if(hours == 12L) {
                "$hours:$minutesInTwoDigits pm"
            } else if(adjustedHour < 10) {
                "0$adjustedHour:$minutesInTwoDigits pm"
            } else {
                "$adjustedHour:$minutesInTwoDigits pm"
            }
        }

        /**
         * For example, 90 gives "1h 30m", 60 gives "1h " with its trailing space kept, 45 gives
         * "45m" and 0 gives an empty string.
         */
        fun formatDuration(timeInMinutes: Float): String {
            val totalMinutes = timeInMinutes.toLong()

            val hours = (totalMinutes / 60).toInt()
            val minutes = (totalMinutes - (hours * 60)).toInt()

            val hourPostfix = if (hours >= 1) "${hours}h " else ""

            return if (minutes != 0) "$hourPostfix${minutes}m" else hourPostfix
        }

        // Snaps candidate2 to the nearest value of the range stepped by candidate1
        fun findClosestInRange(min: Float, max: Float, candidate1: Float, candidate2: Float): Float? {
            // Every bound and the step are truncated to Int, and ties go to the lower value, the
            // first minimum found. For example, min 0, max 60, step 15 and value 20 give 0, 15,
            // 30, 45, 60 and then 15. A max that is not on a step is never returned: 0 to 50 by 15
            // stops at 45. Null comes back when min exceeds max, and a step that truncates to zero
            // or less throws.
            return (min.toInt()..max.toInt() step candidate1.toInt()).toList()
                .minByOrNull { abs(candidate2 - it) }
                ?.toFloat()
        }
    }

    /**
     * Set by markSettingsChanged and cleared only when takeChangedSettings returns settings.
     */
    private var hasChangedSettings: Boolean = false

    /**
     * Set by the caller; takeChangedSettings writes it in as the only entry of the model's list.
     */
    var notificationTimeRanges: NotificationTimeRanges? = null

    private val brazeAnalytics = BrazeAnalytics

    val cachedForecastLiveData: MutableLiveData<ForecastNotificationResponseModel> = MutableLiveData()
    val defaultSettingLiveData: MutableLiveData<AdvancedRainAlertDefaultSetting> = MutableLiveData()

    init {
        val isPremium = PremiumPlan.MONTHLY

        val misc: MutableLiveData<Trigger> = MutableLiveData()
        misc.postValue(Trigger)

        // The saved text is parsed as JSON. Because value is set directly rather than posted, this
        // must run on the main thread.
        val defaultSetting = localRepository.getSavedText()

        defaultSettingLiveData.value= Gson().fromJson(
            defaultSetting,
            AdvancedRainAlertDefaultSetting::class.java
        )
    }

    /**
     * Sources are tried in order. With no country code, data is fetched remotely by uid and is not
     * cached; the first alert notification is taken. Otherwise the run time cache is used first,
     * then the alert stored for the default country. A missing alert caches null, so the lookup
     * runs again on the next call.
     */
    fun loadRainAlerts(countryCode: String?) {
        if (countryCode == null) {
            getUidUseCase.fetch()
                .flatMap { fetchRainAlertNotificationsUseCase.fetch(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribeBy(
                    onNext = { alerts -> alerts.firstOrNull()?.let { cachedForecastLiveData.value = gson.fromJson(gson.toJson(it), ForecastNotificationResponseModel::class.java) } },
                    onError = { it.printStackTrace() }
                )
                .let { disposeBag.compositeDisposable.add(it) }
            return // return immediately so we skip the repository fetch
        }

        // check if run time cache has value immediately returning
        AdvancedRainAlertSettingsRunTimeCache.notificationResponse?.let {
            // The same cached instance is posted, so later edits in takeChangedSettings change the
            // cache too.
            cachedForecastLiveData.postValue(it)
            return
        }

        // now if all else fails we load the response from the repository
        databaseRepository.loadForecastRadarNotifications(
            DataFacade.instance.defaults.countryCode,
            gson
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { json ->
                    val response = json as? ForecastNotificationResponseModel
                    AdvancedRainAlertSettingsRunTimeCache.notificationResponse = response
                    cachedForecastLiveData.value = response
                },
                onError = {}
            )
            .let { disposeBag.compositeDisposable.add(it) }
    }

    fun formatTime(timeInMinutes: Number) = formatTimeOfDay(timeInMinutes.toFloat())

    fun formatDuration(timeInMinutes: Float) = Companion.formatDuration(timeInMinutes)

    fun snapToSliderStep(min: Float, max: Float, step: Float, value: Number) = findClosestInRange(min, max, step, value.toFloat())

    /**
     * The loaded settings with the edited notification hours, when anything was changed since the
     * last call; null otherwise.
     */
    fun takeChangedSettings(): ForecastNotificationResponseModel? {
        // The null check comes before the flag, so a change made before the settings load stays
        // flagged for a later call.
        val settings = cachedForecastLiveData.value ?: return null
        if (!hasChangedSettings) return null
        hasChangedSettings = false
        // This replaces the whole list and mutates the cached object in place; in the cache and
        // database paths, that object is also held by AdvancedRainAlertSettingsRunTimeCache.
        notificationTimeRanges?.let { settings.notificationTimeRanges = arrayListOf(it) }
        return settings
    }

    fun onSettingsChanged() = markSettingsChanged()

    /**
     * Braze is told only when logging is enabled and the attribute is not already set. The flag is
     * set every time.
     */
    fun markSettingsChanged() {
        hasChangedSettings = true

        // We want to notify braze that these settings have been changed only if it hasn't already been done
        if (brazeAnalytics.loggingEnabled && !brazeAnalytics.hasAttribute("has_changed_incoming_rain_settings")) {
            // Notifying braze of this change
            brazeAnalytics.logAttribute("has_changed_incoming_rain_settings", true.toString())
            brazeAnalytics.brazeUser?.setCustomUserAttribute("has_changed_incoming_rain_settings", true)
        }
    }

}
