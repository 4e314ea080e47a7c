/*
 * Backs the advanced rain alert settings screen: it finds the user's rain alert, lets the screen
 * edit or reset its first condition, and hands the result to background work for upload. init
 * first parses the stored default settings into settingDefault, and the screen then calls
 * getNotificationAlertData to fill notificationAlertResponse. That value is read from the run-time
 * cache, from the local database, or from the server when no alert id is known.
 * resetAdvancedRainAlertSettings and updateRainAlert both act on that loaded value in place, so
 * they do nothing until it exists. isAdvancedSettingsChanged links edits to the upload, and the
 * time range kept in notificationTimeRanges is written back into the alert on upload.
 */
package au.com.alnelin.features.settings.rain_alert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.extensions.trigger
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
import au.com.alnelin.inlinemaps.ViewStates

import com.google.gson.Gson
import com.alnelin.api.enums.NotificationTransporterType

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * State for the advanced rain alert settings screen. It loads the user's alert, resets it to the
 * stored defaults and queues changes for upload through WorkManager.
 */
class RainAlertAdvancedSettingViewModel
    (
    private val localRepository: ILocalRepository,
    private val getUidUseCase: GetUidUseCase,
    private val fetchRainAlertNotificationsUseCase: FetchRainAlertNotificationsUseCase,
    private val billingClient: BillingClient,
    private val updateRainAlertUseCase: UpdateCustomAlertUseCase,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) : BaseViewModel()
{

    // Holds the single time range written back on upload. It comes from the loaded alert or from
    // saveNotificationTimeRange. While it is null, updateRainAlert leaves the alert's own ranges
    // as they are.
    private var notificationTimeRanges: NotificationTimeRanges? = null
    val notificationAlertResponseLiveData: LiveData<ForecastNotificationResponseModel>
        get() = notificationAlertResponse
    private val notificationAlertResponse = MutableLiveData<ForecastNotificationResponseModel>()
    // Starts as MONTHLY and changes only through setPlan.
    var currentPaymentPlan: PremiumPlan = PremiumPlan.MONTHLY
        private set

    // disableSetting is this same object seen as LiveData, and init fires it once through the
    // shared trigger extension.
    private val disableSettingLd = MutableLiveData<Any>()
    private val disableSetting: LiveData<Any> = disableSettingLd

    // Gates updateRainAlert. reset and setIsAdvancedSettingsChanged set it, and a queued upload
    // clears it.
    private var isAdvancedSettingsChanged = false

    // The liveData builder emits the premium status once, when it is first observed, so later
    // changes in status are not reflected here.
    val premiumState =
        liveData { emit(SubscriptionStatus.isPremiumAccount()) }

    // Read by resetAdvancedRainAlertSettings. While it is null, a reset does nothing.
    private val settingDefault = MutableLiveData<AdvancedRainAlertDefaultSetting>()

    init
    {
        (disableSetting as MutableLiveData<Any>).trigger()

        getDefaultAdvancedSettings()
    }

    private fun fetchAvailableNotificationsFromServer()
    {
        // Resolves the user id first, then fetches that user's alerts. Loading is posted on
        // subscribe, Success on each emission and Failed on error.
        getUidUseCase.fetch()
            .flatMap {
                fetchRainAlertNotificationsUseCase.fetch(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                liveData.postValue(ViewStates.Loading)
            }.subscribeBy(
                onError = {
                    Timber.d(it.localizedMessage)
                    liveData.postValue(ViewStates.Failed(it))
                }
                , onNext = {
                    liveData.postValue(ViewStates.Success)

                    // condition type 11: forecast app conditions
                    it.filter {
                        // Keeps only alerts that have at least one condition of type 11, then
                        // takes the first of those with a contact whose transporter is Android or
                        // iOS.
                        it.notificationAlertConditions.count {
                            it.notificationAlertConditionType?.id == 11
                        } > 0
                    }.find { rainAlertNotification ->
                        rainAlertNotification.notificationContacts.count {
                            when (it.notificationTransporterType?.id) {

                                // Each enum's string form is parsed as an integer so it can be
                                // compared with the transporter id.
                                NotificationTransporterType.ANDROID.toString().toInt(),
                                NotificationTransporterType.IOS.toString().toInt() -> {
                                    true
                                }
                                else -> false
                            }
                        } > 0
                    }?.let {
                        // Looks the match up again by uid, now through the cache or database path.
                        // When nothing matches, nothing is posted beyond Success.
                        getNotificationAlertData(it.uid)
                    }
                }
            )
            .disposedBy(disposeBag)
    }

    private fun getDefaultAdvancedSettings()
    {
        // Gson returns null for null text, so a missing saved setting leaves settingDefault null.
        // Malformed text makes fromJson throw here, during init.
        settingDefault.postValue(Gson().fromJson<AdvancedRainAlertDefaultSetting>(localRepository.getSavedText(), AdvancedRainAlertDefaultSetting::class.java))
    }

    // Formats minutes since midnight as 12-hour time; fractions are dropped by toLong. For
    // example, 0 gives 12:00 am, 65 gives 01:05 am and 750 gives 12:30 pm.
    fun convertMinutesIntoHours(minutes: Float): String?
    {
        var hh = TimeUnit.MINUTES.toHours(minutes.toLong())
        var mm = TimeUnit.MINUTES.toMinutes(minutes.toLong()) - TimeUnit.MINUTES.toHours(minutes.toLong()) * 60
        var minutes: Any = "00"
        // A zero minute count keeps the "00" set above. Counts from 1 to 9 are padded, and larger
        // counts are printed as the Long itself.
        if (mm == 0L)
        {

        } else if (mm < 10L)
        {
            minutes = "0$mm"
        } else
        {
            minutes = mm
        }

        var time: String? = null
        if (hh < 12L)
        {
            time =
                    if (hh != 0L) if (hh >= 10L) "$hh:$minutes am" else "0$hh:$minutes am" else "12:$minutes am"
        } else
        {
            val temp = hh % 12L
            // Hour 24 (1440 minutes, the end of the day) is shown as 12 am. Hour 12 shows as 12, and other
            // afternoon hours drop 12 and are zero-padded, so 780 minutes gives 01:00 pm.
            time = if (hh == 24L) "12:$minutes am" else if (hh == 12L) "$hh:$minutes pm" else if (temp < 10L) "0$temp:$minutes pm" else "$temp:$minutes pm"
        }

        return time
    }

    // Builds a duration label from whole hours and the leftover minutes. 90 gives "1h 30m", 45
    // gives "45m", 0 gives an empty string, and 60 gives "1h " with the space kept.
    fun convertMinutesToHours(minutes: Float): String
    {
        val wholeHours = TimeUnit.MINUTES.toHours(minutes.toLong()).toInt()
        val remainingMinutes =
            (TimeUnit.MINUTES.toMinutes(minutes.toLong()) - TimeUnit.MINUTES.toHours(minutes.toLong()) * 60).toInt()
        var hours = ""
        var minutes = ""
        if (wholeHours >= 1) hours = "${wholeHours}h "
        if (remainingMinutes != 0) minutes += "${remainingMinutes}m"
        minutes = "$hours$minutes"
        return minutes
    }

    fun findNearestValue(minValue: Float, maxValue: Float, current: Float): Float
    {
        // Clamps current into the closed range from minValue to maxValue.
        return current.coerceIn(minValue, maxValue)
    }

    fun findNearestValue(minValue: Float, maxValue: Float, stepvalue: Float, current: Float): Float?
    {
        // All three bounds are truncated to Int. The step must be at least 1 after truncation, or
        // Kotlin's step throws. When minValue is above maxValue the list is empty and the result
        // is null.
        val array = (minValue.toInt()..maxValue.toInt() step stepvalue.toInt()).toList()
        val target = current
        // Picks the listed value closest to current, and the lower one on a tie. For example, 0 to
        // 60 in steps of 15 with current 38 gives distances 38, 23, 8, 7 and 22, so 45 is
        // returned.
        return array.minByOrNull { abs(target - it) }?.let {
            it.toFloat()
        }
    }

    // A null id falls through to the server fetch. Otherwise a cached edit wins over the database.
    fun getNotificationAlertData(alertId: String?)
    {
        alertId?.let {
            // A cache hit sets the value right away and leaves notificationTimeRanges as it was.
            AdvancedRainAlertSettingsRunTimeCache.getLastModifiedSetting()?.let {
                notificationAlertResponse.value = it
            }
                ?: (databaseRepository.loadForecastRadarNotifications(DataFacade.getInstance().defaults.countryCode, gson) as Single<List<ForecastNotificationResponseModel>>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // When no alert has this uid, nothing is posted, but the success line
                            // is still logged.
                            it.firstOrNull {
                                it.uid == alertId
                            }?.let {
                                // Only the first range is kept, and updateRainAlert writes it back
                                // as a one-element list. An empty list keeps no range.
                                notificationTimeRanges = it.notificationTimeRanges.firstOrNull()
                                notificationAlertResponse.postValue(it)
                            }
                            Timber.tag("RainAlertAdvancedSettingViewModel").i("getNotificationAlertData success !!!")
                        }, { Timber.tag("RainAlertAdvancedSettingViewModel").e("getNotificationAlertData failed with " + it.localizedMessage) })
                        .disposedBy(disposeBag)
        } ?: fetchAvailableNotificationsFromServer()
    }

    fun getPremiumPlanFeatures(): List<String>
    {
        // The country's features as the local repository parses them from the stored remote
        // config; none stored gives an empty list.
        return localRepository.getAllEntries() as List<String>
    }

    fun getPremiumPricingPerMonth(): String
    {
        // An empty string stands for missing billing info, here and in the annual price.
        return SubscriptionStatus.billingInfo?.monthlyCost ?: ""
    }

    fun getPremiumPricingPerYear(): String
    {
        return SubscriptionStatus.billingInfo?.annualCostInMonth ?: ""
    }

    fun resetAdvancedRainAlertSettings()
    {
        // Only the first condition is reset, and only when both the loaded alert and the defaults
        // exist. Otherwise the call does nothing and the change flag stays as it was.
        notificationAlertResponseLiveData.value?.notificationAlertConditions?.firstOrNull()?.let { alertConditionModel ->
            settingDefault.value?.let { advanceRainAlertSetting ->
                Timber.tag("RainAlertAdvancedSettingViewModel").v("advanceRainAlertSetting $advanceRainAlertSetting")
                alertConditionModel.minimumIntensity = advanceRainAlertSetting.minimumIntensity
                alertConditionModel.headsUpMessageAdvancedWarningMinutes = advanceRainAlertSetting.headsUpMessageAdvancedWarningMinutes
                alertConditionModel.briefShowerLengthEnabled = advanceRainAlertSetting.briefShowerLengthEnabled
                alertConditionModel.clearingAfterBriefShowerMinutes = advanceRainAlertSetting.clearingAfterBriefShowerMinutes
                alertConditionModel.briefShowerLengthMinutes = advanceRainAlertSetting.briefShowerLengthMinutes
                alertConditionModel.imminentMessageFalsePositiveReductionEnabled = advanceRainAlertSetting.imminentMessageFalsePositiveReductionEnabled
                alertConditionModel.headsUpMessageEnabled = advanceRainAlertSetting.headsUpMessageEnabled
                alertConditionModel.headsUpMessageFalsePositiveReductionEnabled = advanceRainAlertSetting.headsUpMessageFalsePositiveReductionEnabled
                alertConditionModel.imminentHighPredictabilityMinutes = advanceRainAlertSetting.imminentHighPredictabilityMinutes
                alertConditionModel.imminentLowPredictabilityMinutes = advanceRainAlertSetting.imminentLowPredictabilityMinutes
                alertConditionModel.imminentMediumPredictabilityMinutes = advanceRainAlertSetting.imminentMediumPredictabilityMinutes
                alertConditionModel.rainAlertBoundaryMessageEnabled = advanceRainAlertSetting.rainAlertBoundaryMessageEnabled
                alertConditionModel.rainArrivedMessageEnabled = advanceRainAlertSetting.rainArrivedMessageEnabled
                alertConditionModel.resetAlertTimeCloudyEnabled = advanceRainAlertSetting.resetAlertTimeCloudyEnabled
                alertConditionModel.imminentMessageResetMinutesForCloudy = advanceRainAlertSetting.imminentMessageResetMinutesForCloudy
                alertConditionModel.resetAlertTimePartlyCloudyEnabled = advanceRainAlertSetting.resetAlertTimePartlyCloudyEnabled
                alertConditionModel.imminentMessageResetMinutesForPartlyCloudy = advanceRainAlertSetting.imminentMessageResetMinutesForPartlyCloudy
                alertConditionModel.noRainGapTimePartlyCloudyEnabled = advanceRainAlertSetting.noRainGapTimePartlyCloudyEnabled
                alertConditionModel.noRainGapTimePartlyCloudy = advanceRainAlertSetting.noRainGapTimePartlyCloudy
                alertConditionModel.noRainGapTimeCloudyEnabled = advanceRainAlertSetting.noRainGapTimeCloudyEnabled
                alertConditionModel.noRainGapTimeCloudy = advanceRainAlertSetting.noRainGapTimeCloudy

                // The condition was changed in place, so the same object is posted again to notify
                // observers.
                notificationAlertResponse.postValue(notificationAlertResponseLiveData.value)
                isAdvancedSettingsChanged = true
            }
        }
    }

    fun saveNotificationTimeRange(startTime: Int, endTime: Int)
    {
        notificationTimeRanges = NotificationTimeRanges(startTime = startTime, endTime = endTime)
    }

    fun setIsAdvancedSettingsChanged()
    {
        isAdvancedSettingsChanged = true
    }

    fun setPlan(plan: PremiumPlan)
    {
        currentPaymentPlan = plan
    }

    fun updateRainAlert()
    {
        // Uploads only after an edit and only for a premium account. In any other case the pending
        // change stays flagged.
        if (!isAdvancedSettingsChanged || !SubscriptionStatus.isPremiumAccount()) return
        notificationAlertResponseLiveData.value?.let {
            // Replaces the alert's ranges with a one-element list holding the kept range.
            notificationTimeRanges?.let { ranges -> it.notificationTimeRanges = arrayListOf(ranges) }
            // Caching the edited alert makes a later getNotificationAlertData show it instead of
            // the database copy.
            AdvancedRainAlertSettingsRunTimeCache.setAdvancedRainAlertSetting(it)
            AdvancedRainAlertSettingsRunTimeCache.setIsAdvancedSettingsChanged(true)
            // Queues one-time work carrying the alert as JSON under
            // "advanced_alert_settings_payload". WorkManager caps input Data at 10240 bytes, so
            // the serialized alert must fit.
            WorkManager.getInstance(AlneLinApplication.getInstance()).enqueue(
                OneTimeWorkRequestBuilder<UpdateRainAlertAdvancedSettingWorker>()
                    .setInputData(workDataOf("advanced_alert_settings_payload" to gson.toJson(it)))
                    .build()
            )
            // Cleared only when an alert was loaded. With no alert the flag stays set for a later
            // call.
            isAdvancedSettingsChanged = false
        }
    }

    companion object
}
