/*
 * Holds the state of a three-step flow that builds a custom weather alert and then creates it, or
 * updates a saved one. startAlert clears or fills that state from a saved alert. Choosing a
 * location sets its id and type flags and starts a background load. loadConditions fetches the
 * user's units and then the server's condition options. createAlert fetches contacts, builds one
 * CustomWeatherAlertNotificationDto from the stored choices, and sends it to the update use case
 * when an edited uid is set, otherwise to the create use case. Each Rx chain is added to
 * disposeBag, and its results reach the UI only through LiveData on the main thread.
 */
package au.com.alnelin.customweatheralert.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.forecastrainalert.NotificationDateRanges
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsViewPresenter
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.BaseViewModel
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.data.model.ActiveDatePicker
import au.com.alnelin.customweatheralert.data.model.ActiveDateRange
import au.com.alnelin.customweatheralert.data.model.ActiveTimeRanges
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase
import au.com.alnelin.customweatheralert.data.usecase.ConditionsConfigurationsResult
import au.com.alnelin.customweatheralert.di.AnalyticsEventForStepTwo
import au.com.alnelin.customweatheralert.di.AnalyticsEventsForStepOne
import au.com.alnelin.customweatheralert.di.AnalyticsEventsForStepThree
import au.com.alnelin.customweatheralert.ui.step2.adapter.WeatherInfoData
import au.com.alnelin.customweatheralert.ui.widgets.swellTypeIds
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * ViewModel for the complete Custom Weather Alert flow (3 steps).
 */
class CustomWeatherAlertViewModel(
    private val getConditionsConfigurationsUseCase: GetConditionsConfigurationsUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val createAlertUseCase: CreateCustomAlertUserCase,
    private val updateAlertUseCase: UpdateCustomAlertUseCase,
    private val databaseRepository: IDatabaseRepository,
    private val preferenceService: PreferenceService,
    private val gson: Gson,
    private val getClosestLocationUseCase: GetClosestLocationUseCase,
    private val getWeatherStationInformationUseCase: GetWeatherStationInformationUseCase
) : BaseViewModel(),
    AnalyticsEventsForStepOne,
    AnalyticsEventForStepTwo,
    AnalyticsEventsForStepThree {

    val tracking = Tracking
    val brazeAnalytics = BrazeAnalytics

    /**
     * Resolved once, when the ViewModel is built. Only getDateForDaysFromNow uses it; the two
     * formatters below do not.
     */
    private val timeZone: TimeZone = DataFacade.instance.resolveTimeZone()

    // ──────────────────────────────────────────────────────────────
    // State LiveData
    // ──────────────────────────────────────────────────────────────

    // Step 1 — Location state
    val selectedLocation = MutableLiveData<Location?>()

    /**
     * Sets location, locationId and both type flags at once, so callers never see them out of
     * step. It then loads data on the io scheduler. isLoading is true from subscription and turns
     * false on success or error, and the error itself is dropped.
     */
    fun onLocationSelected(location: Location) {
        this.location = location
        this.locationId = LocationId(location.id)
        // The two flags come from separate id sets, so each can be true or false on its own.
        this.isTypeInFirstGroup = tidesTypeIds.contains(location.typeId)
        this.isTypeInSecondGroup = swellTypeIds.contains(location.typeId)

        Utils
            .createDataSingle(databaseRepository).toObservable()
            .flatMap { value ->
                // Cache the result
                weatherInfoCacheByLocation[location.id ?: 0] = value
                Observable.just(value)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .subscribe(
                { isLoading.value = false },
                { isLoading.value = false })
            .also(disposeBag::add)
    }

    // Step 2 — Conditions state
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts as an empty mutable list so addTimeRange can append to it in place. Appending in
     * place does not set a new value, so observers are not notified.
     */
    val timeRangesLiveData = MutableLiveData<MutableList<ActiveTimeRanges>>(ArrayList())
    val dateRangesLiveData = MutableLiveData<List<ActiveDateRange>>()

    // Selected persistent data
    var notificationDays: NotificationDays? = null
    var notificationMonths: NotificationMonths? = null

    // Data caches
    var weatherInfoList: List<WeatherInfoData>? = null
    var conditionsLiveData = MutableLiveData<ConditionsConfigurationsResult>()
    var contactsLiveData = MutableLiveData<CustomWeatherAlertNotificationResponse>()
    var stationLiveData = MutableLiveData<Map<Int, List<ObservationalGraphProvider>>>()
    var location: Location? = null
    var locationId: LocationId? = null
    var selectedConditions: List<Float> = emptyList()

    // State flags
    var selectedStartMinutes = 360
    var timeOptions: List<Int> = emptyList()
    var isTypeInFirstGroup: Boolean = false
    var isTypeInSecondGroup: Boolean = false

    // Display state
    val dateFormatter: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val dateFormatterDB: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        timeOptions = mutableListOf<Int>().apply {
            // Gives 49 options, 0 to 2880 minutes in 60-minute steps. With formatHours that is "0
            // hrs" up to "48 hrs".
            for (i in 0..2880 step 60) {
                add(i)
            }
        }
    }

    /**
     * Appends a default range of 360 to 1260 minutes, which formatHours shows as "6 hrs" and "21
     * hrs". The tap is tracked even when the list value is null and nothing is added.
     */
    fun addTimeRange() {
        timeRangesLiveData.value?.add(ActiveTimeRanges(startTime = 360, endTime = 1260))
        tracking.trackEvent(AnalyticsEvent.TAPPED_ADD_ANOTHER_TIME_RANGE)
    }

    /**
     * Both strings are formatted before the branch, so selectedDate must not be null. If the
     * picker is marked neither start nor end, the range is left unchanged.
     */
    fun setPickedDate(activeDatePicker: ActiveDatePicker, selectedDate: Date?) {
        val activeDateRange = activeDatePicker.activeDateRange
        val displayDate = dateFormatter.format(selectedDate)
        val dbDate = dateFormatterDB.format(selectedDate)
        if (activeDatePicker.isStartDate) {
            activeDateRange.startDate = selectedDate!!
            activeDateRange.startDateUi = displayDate
            activeDateRange.startDateDb = dbDate
        } else if (activeDatePicker.isEndDate) {
            activeDateRange.endDate = selectedDate!!
            activeDateRange.endDateUi = displayDate
            activeDateRange.endDateDb = dbDate
        }
    }

    // Step 3 — Review/Save state
    val saveResultLiveData = MutableLiveData<Boolean>()
    /** The alerts the server answered a create or save with; MutePeriodObserver confirms them. */
    val submitResult = MutableLiveData<List<CustomWeatherAlertNotificationResponse>?>()
    var isCustomAlertUpdate = false
    /**
     * A read-only view of isCustomAlertUpdate, which startAlert sets.
     */
    val isEditMode get() = isCustomAlertUpdate
    var isSaveInProgress = false
    var isTimeRangeValid = false
    var selectedContacts: ArrayList<NotificationAlertConditions>? = null
    private var notificationDto: CustomWeatherAlertNotificationDto? = null
    var alertTitle: String? = null
    private var units: Units? = null
    private var threshold: Float? = null
    /**
     * Every DTO that createAlert builds carries this same type.
     */
    private val notificationType: NotificationTypeDto = NotificationTypeDto(1)

    /** The saved alert being edited: its uid, to update it in place of creating one. */
    var editedAlertUid: String? = null

    /** Whether the alert is on: a new one is, an edited one stays as its list switch left it. */
    var alertEnabled = true

    /**
     * Starts the steps afresh for a new alert (null) or filled with a saved [alert]'s values: name,
     * location, conditions, active days and times, and mute period.
     */
    fun startAlert(alert: CustomWeatherAlertNotificationResponse?) {
        // The previous location and its flags are cleared before the saved alert's location is
        // applied, so a new alert never keeps the last alert's location.
        isCustomAlertUpdate = alert != null
        editedAlertUid = alert?.uid
        alertEnabled = alert?.enabled ?: true
        alertTitle = alert?.name
        location = null
        locationId = null
        isTypeInFirstGroup = false
        isTypeInSecondGroup = false
        // Goes through onLocationSelected, so editing an alert also sets the type flags and starts
        // the location load.
        alert?.location?.let { onLocationSelected(it) }
        selectedContacts = alert?.notificationAlertConditions?.let { ArrayList(it) }
        // A new alert, or a saved one with no mute period, starts at 360 minutes, which
        // formatHours shows as "6 hrs".
        selectedStartMinutes = alert?.mutePeriod ?: 360
        notificationDays = alert?.notificationDays
        notificationMonths = alert?.notificationMonths
        // Copies the times into new ActiveTimeRanges objects, so editing them leaves the saved
        // alert unchanged. A new alert gets an empty list, which addTimeRange can append to.
        timeRangesLiveData.value = alert?.notificationTimeRanges.orEmpty().map { ActiveTimeRanges(it.startTime, it.endTime) }.toMutableList()
        // A range is dropped entirely when its start or its end cannot be parsed. Each kept range
        // gets the Date, display string and database string for both ends.
        dateRangesLiveData.value = alert?.notificationDateRanges.orEmpty().mapNotNull { range ->
            val start = parseDateString(range.startDate) ?: return@mapNotNull null
            val end = parseDateString(range.endDate) ?: return@mapNotNull null
            ActiveDateRange(start.first, start.second, start.third, end.first, end.second, end.third)
        }
    }

    /** Step 1 starts on the location the user last viewed in the app. */
    fun selectLastViewedLocation() {
        // Does nothing when no last-viewed location is stored. Otherwise the stored JSON is parsed
        // into a Location and selected as usual.
        preferenceService.getStringOrDefault("lastViewedLocation", null)?.let { onLocationSelected(gson.fromJson(it, Location::class.java)) }
    }

    /** Step 2: the user's units, then the conditions the server offers. */
    fun loadConditions() {
        // Units are stored as a side step before the conditions request. This means getUnits, and
        // the unit values that createAlert sends, stay null until this chain has reached that
        // point. On failure the error is only logged and conditionsLiveData keeps its last value.
        Utils.getUnits(databaseRepository)
            .flatMap { units -> this.units = units; getConditionsConfigurationsUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ conditionsLiveData.value = it }, { Timber.tag("CustomWeatherAlertViewModel").e(it) })
            .also(disposeBag::add)
    }

    fun getUnits(): Units? = units

    /**
     * Returns a new presenter on every call; none is kept here.
     */
    fun conditionsViewPresenter() = ConditionsViewPresenter(getClosestLocationUseCase, getWeatherStationInformationUseCase)

    /**
     * Step 3: creates the alert (or updates the one edited) from the steps' choices, on its active days
     * (every day and month unless chosen), pushed to the account's contacts and muted for [mutePeriod]
     * minutes after it fires.
     */
    fun createAlert(mutePeriod: Int) {
        // With no location chosen it returns at once, with no loading state and no request. The
        // map step that follows puts the fetched contacts in the DTO and fills in defaults: all 7
        // days and all 12 months when none were chosen, null date ranges when there are none, and
        // null units if loadConditions has not run. An edited uid sends the DTO to the update use
        // case, whose single response is wrapped in a list so both paths give the same result
        // type.
        val alertLocation = this.locationId ?: return
        isSaveInProgress = true
        stateLiveData.value = ViewStates.Loading
        getContactsUseCase.fetch()
            .map { contacts ->
                CustomWeatherAlertNotificationDto(
                    alertTitle.orEmpty(), notificationType, alertLocation, alertEnabled, false, contacts.toMutableList(), 0,
                    notificationDays ?: NotificationDays(true, true, true, true, true, true, true),
                    notificationMonths ?: NotificationMonths(true, true, true, true, true, true, true, true, true, true, true, true),
                    timeRangesLiveData.value.orEmpty().map { NotificationTimeRanges(it.startTime, it.endTime) }.toMutableList(),
                    buildDateRanges()?.toMutableList(), selectedContacts.orEmpty().toMutableList(), units?.let { getUnitValues(it) }, mutePeriod
                )
            }
            .flatMap { dto -> editedAlertUid?.let { updateAlertUseCase.execute(it to dto).firstOrError().map { listOf(it) } } ?: createAlertUseCase.execute(dto) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both outcomes clear the flag, so the flow can save again after a failure.
                isSaveInProgress = false
                stateLiveData.value = ViewStates.Success
                // Set after Success, so observers of submitResult get the server's alerts for the
                // save that just finished.
                submitResult.value = it
            }, {
                isSaveInProgress = false
                Timber.tag("CustomWeatherAlertViewModel").e(it)
                stateLiveData.value = ViewStates.Failed(it)
            })
            .also(disposeBag::add)
    }

    /**
     * Step 2's help and info, read once from the app's assets: each weather type (forecast and real time), the value
     * types and the condition types.
     */
    fun loadWeatherInfo(context: Context) {
        // Each cache sits in the companion object and is read only while it is empty, so the
        // assets are parsed at most once per process. This first read has no catch. The other two
        // go through extractDataFromJson, where a failure leaves the cache empty and the next call
        // tries again.
        if (weatherConditionInfo.isEmpty()) context.assets.open("cwa_weather_types_info.json").reader().use {
            weatherConditionInfo.putAll(gson.fromJson<Map<String, Map<String, List<WeatherInfoData>>>>(it, WeatherInfoNestedTypeToken().type))
        }
        if (contactCache.isEmpty()) extractDataFromJson(context, "cwa_value_types_info.json")?.let(contactCache::putAll)
        if (forecastCache.isEmpty()) extractDataFromJson(context, "cwa_condition_types_info.json")?.let(forecastCache::putAll)
    }

    fun extractDataFromJson(
        context: Context,
        fileName: String
    ): Map<String, WeatherInfoData>? {
        // The whole asset is read into a string before parsing. An I/O or JSON parse error is
        // logged and gives null, which loadWeatherInfo skips.
        return try {
            val jsonString = context.assets.open(fileName).bufferedReader().use { reader ->
                reader.readText()
            }
            val type = object : TypeToken<Map<String, WeatherInfoData>>() {}.type
            gson.fromJson(jsonString, type)
        } catch (e: IOException) {
            Timber.tag("CustomWeatherAlertViewModel").e(e.toString())
            null
        } catch (e: JsonParseException) {
            Timber.tag("CustomWeatherAlertViewModel").e(e.toString())
            null
        }
    }

    // Returns null when there are no date ranges
    fun buildDateRanges(): List<NotificationDateRanges>? = dateRangesLiveData.value?.map {
        // Sends the database-format strings, not the display ones. The result is null when the
        // LiveData value is null or the list is empty, and createAlert passes that null into the
        // DTO.
        NotificationDateRanges(startDate = it.startDateDb, endDate = it.endDateDb)
    }?.takeIf { it.isNotEmpty() }?.toList()

    /**
     * Returns the same shape as parseDateString: the Date, its display string and its database
     * string.
     */
    fun getDateForDaysFromNow(daysFromNow: Int): Triple<Date, String, String> {
        val calendar = Calendar.getInstance(timeZone)
        // Zero or negative values are ignored, so both give today in timeZone. For example, 7
        // gives the date one week ahead.
        if (daysFromNow > 0) calendar.add(Calendar.DAY_OF_MONTH, daysFromNow)
        val date = calendar.time

        val displayDate = dateFormatter.format(date)
        val dbDate = dateFormatterDB.format(date)

        return Triple(date, displayDate, dbDate)
    }

    fun parseDateString(dateString: String): Triple<Date, String, String>? {
        // A new formatter is made on each call and is not shared. Its pattern matches
        // dateFormatterDB, so strings from buildDateRanges parse back here.
        val dateFormater: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = try {
            dateFormater.parse(dateString)
        } catch (e: ParseException) {
            null
        }

        // An unparseable string gives null, which startAlert uses to skip that range.
        return date?.let {
            val displayDate = dateFormatter.format(date)
            Triple(date, displayDate, dateFormatterDB.format(date))
        }
    }

    companion object {
        /**
         * Shared by every ViewModel instance, keyed by location id, and written on each location
         * selection.
         */
        private val weatherInfoCacheByLocation = mutableMapOf<Int, IDatabaseRepository>()
        /**
         * This map and the two below are shared by every instance and filled by loadWeatherInfo.
         */
        val forecastCache = mutableMapOf<String, WeatherInfoData>()
        val contactCache = mutableMapOf<String, WeatherInfoData>()
        val weatherConditionInfo = mutableMapOf<String, Map<String, List<WeatherInfoData>>>()

        /**
         * Whole hours only, since the division truncates. For example, 90 gives "1 hr", 360 gives
         * "6 hrs", 59 gives "0 hrs", and any negative value gives an empty string.
         */
        fun formatHours(totalMinutes: Int): String = when {
            totalMinutes < 0 -> ""
            else ->
                (totalMinutes / 60).let {
                    "$it" + " " + if (it == 1) {
                        "hr"
                    } else {
                        "hrs"
                    }
                }
        }
    }
}
