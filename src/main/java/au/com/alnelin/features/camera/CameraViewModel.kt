/*
 * Holds the state of a camera browsing screen: the loaded cameras with their map and list views,
 * the selected camera's weather, timelapse playback settings, downloads, seek feedback and daily
 * share credits. Camera lists arrive from CameraUseCase through executeUseCase and the package's
 * top-level helpers, which write this class's internal flows directly, while the UI reads the
 * public read-only views of those flows. selectCamera drives a new selection: it frees old frames,
 * fetches weather, wipes playback settings with resetPlayback and then rebuilds defaults with
 * updateTimeRange, which also refreshes the storage estimate. Rx work goes into the dispose bag,
 * coroutine work runs in viewModelScope, and onCleared recycles frames and cancels the media
 * download.
 */
package au.com.alnelin.features.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.viewModelScope
import au.com.alnelin.LocationInformation
import au.com.alnelin.common.exception.ShareCamExceedLimitException
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.models.SeekDirection
import au.com.alnelin.features.camera.models.SeekFeedbackState
import au.com.alnelin.features.camera.usecase.CameraDataParams
import au.com.alnelin.features.camera.usecase.CameraParams
import au.com.alnelin.features.camera.usecase.CameraShareParams
import au.com.alnelin.features.camera.usecase.CameraShareUseCase
import au.com.alnelin.features.camera.usecase.CameraUseCase
import au.com.alnelin.features.camera.usecase.GetCameraWidgetDataByCoordinatesUseCase
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.alnelin.api.client.Units
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * Built from its repositories, defaults and three use cases, with Tracking passed to the base
 * class. Several members are internal so that the top-level functions of this package can update
 * state without going through methods.
 */
class CameraViewModel(
    val locationInformation: LocationInformation,
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val defaults: Defaults,
    private val cameraUseCase: CameraUseCase,
    private val cameraShareUseCase: CameraShareUseCase,
    private val widgetDataUseCase: GetCameraWidgetDataByCoordinatesUseCase
) : BaseViewModel(Tracking) {
    private val tag = "CameraViewModel"

    /**
     * The last type chosen through onCameraSelectionChange, which compares against it to skip
     * repeated picks of the same type.
     */
    private var selectedCameraType: CameraType = CameraType.ALL

    /**
     * Index into cameraItems of the selected camera, or -1 for none. Every selection-based getter
     * checks it against cameraItems.indices, so an index left stale after the list changes reads
     * as no selection instead of throwing.
     */
    var selectedIndex: Int = -1
        private set

    /**
     * Filled from stored preferences in init on the IO dispatcher; until that coroutine finishes
     * it holds whatever Units() starts with.
     */
    val units = Units()

    /**
     * Full camera list as last loaded; updateCameraItems replaces it with copies, and the map and
     * displayed flows are set from it or filtered from it.
     */
    internal var cameraItems = emptyList<CameraUiModel>()

    /**
     * Set to copies of each loaded list by updateCameraItems; getCameraItemsCopy reads from here.
     */
    internal val filteredCameraItemsFlow = MutableStateFlow<List<CameraUiModel>>(emptyList())
    val filteredCameraItems: StateFlow<List<CameraUiModel>> = filteredCameraItemsFlow

    /**
     * Cameras for the map: narrowed to visible bounds by filterCameraBasedOnMapsBounds, and set
     * back to the full list on load, by resetCameraItems and by onCameraSelectionChange.
     */
    internal val mapCameraItemsFlow = MutableStateFlow<List<CameraUiModel>>(emptyList())
    val mapCameraItems: StateFlow<List<CameraUiModel>> = mapCameraItemsFlow

    /**
     * Cameras for the list, set to the full list together with the map flow on load, on reset and
     * on a type change.
     */
    internal val displayedItemsFlow = MutableStateFlow<List<CameraUiModel>>(emptyList())
    val displayedItems: StateFlow<List<CameraUiModel>> = displayedItemsFlow

    /**
     * Starts with every CameraType entry and is replaced by the types returned with each camera
     * load.
     */
    internal val cameraTypesFlow: MutableStateFlow<List<CameraType>> = MutableStateFlow(
        CameraType.entries
    )

    /**
     * Public and mutable; onCameraSelectionChange writes it on the main dispatcher after updating
     * the lists.
     */
    val selectedCameraTypeFlow = MutableStateFlow(selectedCameraType)

    /**
     * Replays the latest weather to a new collector, so a screen that subscribes after
     * selectCamera still gets the result.
     */
    internal val weatherResultFlow = MutableSharedFlow<WeatherResult>(replay = 1)
    val weatherResults: SharedFlow<WeatherResult> = weatherResultFlow.asSharedFlow()

    /**
     * Camera id and file path of the timelapse file to play; null after resetPlayback until a tap
     * handler picks a file.
     */
    internal val selectedFileFlow = MutableStateFlow<Pair<Int, String>?>(null)
    val selectedFile: StateFlow<Pair<Int, String>?> = selectedFileFlow.asStateFlow()

    /**
     * Share link from the last successful request; resetPlayback clears it.
     */
    internal val shareUrlFlow = MutableStateFlow<String?>(null)
    val shareUrl: StateFlow<String?> = shareUrlFlow.asStateFlow()

    /**
     * Latest error from loading, weather, sharing or the share limit, set through showError.
     */
    internal val errorFlow = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = errorFlow.asStateFlow()

    /**
     * Download percentage, with -1 meaning no download in progress; onTimelapseDownloaded writes
     * -1 whenever a download ends in success or error.
     */
    private val downloadProgressFlow = MutableStateFlow<Int?>(-1)
    val downloadProgress: StateFlow<Int?> = downloadProgressFlow

    /**
     * Last download failure, or null.
     */
    private val downloadErrorFlow = MutableStateFlow<DownloadStatus.Error?>(null)
    val downloadError: StateFlow<DownloadStatus.Error?> = downloadErrorFlow.asStateFlow()

    /**
     * Hidden, or Visible with an id, a direction and seconds; showSeekFeedback drives it.
     */
    private val seekFeedbackState = MutableStateFlow<SeekFeedbackState>(SeekFeedbackState.Hidden)
    val seekFeedback = seekFeedbackState.asStateFlow()

    /**
     * True while thumbnails of a downloaded timelapse are being generated.
     */
    private val thumbnailsFlow = MutableStateFlow(false)
    val thumbnails: StateFlow<Boolean> = thumbnailsFlow

    /**
     * True from construction and again at each executeUseCase call; updateCameraItems sets it
     * false.
     */
    internal val loadingFlow = MutableStateFlow(true)
    val loadingState = loadingFlow.asStateFlow()

    /**
     * Built by updateTimeRange, for example "Last 30 seconds (10:15:00 am to 10:15:30 am)"; empty
     * until then.
     */
    var timeRangeText: String = ""
        private set

    /**
     * Plain counter mirrored into refreshCounterFlow; each increment gives the flow a new value
     * that signals a refresh.
     */
    private var refreshCounter = 0

    private val refreshCounterFlow = MutableStateFlow(refreshCounter)
    val refreshCounterState = refreshCounterFlow.asStateFlow()

    /**
     * Shares left today, from 0 to 5; it starts at 5 and reloadShareLimit in init corrects it from
     * storage.
     */
    private val remainingSharesFlow = MutableStateFlow(5)
    val remainingShares = remainingSharesFlow.asStateFlow()

    /**
     * Outputs of updateStorageEstimate: this one holds the speed multiplier divided by FPS and the
     * next holds the size in MB. Both are null unless a timelapse camera with complete settings is
     * selected.
     */
    private val storageRateFlow = MutableStateFlow<Double?>(null)
    val storageRate = storageRateFlow.asStateFlow()

    private val storageRateMbFlow = MutableStateFlow<Double?>(null)
    val storageRateMb = storageRateMbFlow.asStateFlow()

    /**
     * Half-width, in km, of the distance filter box built by getDistanceBounds.
     */
    private val radiusKm: Double = 5.0

    /**
     * Start of the chosen range in epoch millis. While it is non-null, updateTimeRange keeps the
     * user's choice instead of recomputing defaults, so resetPlayback must clear it first.
     */
    var startTimeMillis: Long? = null

    /**
     * Hour and minute of the start in the camera's zone; updateTimeRange applies them over
     * startTimeMillis when it builds the range text.
     */
    var startHour: Int? = null

    var startMinute: Int? = null

    /**
     * Length of the range in seconds, with windowLabel as its text such as "30 seconds"; both feed
     * updateStorageEstimate, and the label also backs endTime.
     */
    var windowSeconds: Int? = null
        private set

    var windowLabel: String? = null
        private set

    /**
     * The chosen window, shown as the end of the timelapse range.
     */
    val endTime: String? get() = windowLabel

    /**
     * Output frame rate and its label, 30 and "30 FPS" by default.
     */
    var fpsValue: Int? = null
        private set

    var fpsLabel: String? = null
        private set

    /**
     * Output length in seconds and its label, 10 and "10 seconds" by default; a storage estimate
     * is made only when the length is above 0.
     */
    var durationValue: Int? = null
        private set

    var durationLabel: String? = null
        private set

    /**
     * Set false on each selectCamera call.
     */
    var ready = false

    /**
     * Cleared when a timelapse download ends in success or error.
     */
    var downloading = false

    /**
     * When true and a location is known, getDistanceBounds returns a box around the user.
     */
    var hasDistanceFilter = false

    /**
     * Backs both isPaused and isPlaybackPaused.
     */
    var paused = false

    var generatingThumbnails = false

    var loading = false

    /**
     * Assigned from outside; onCleared cancels its download job.
     */
    var mediaLoader: MediaLoader? = null

    /**
     * Wait in ms before each timelapse tap handler picks its file.
     */
    internal val frameDelayMillis: Long = 2000

    /**
     * Position of the current file in the camera's past file list. The tap handlers act only when
     * it lies in 0 until the file count, so -1 selects nothing.
     */
    @JvmField
    internal var currentFileIndex = -1

    /**
     * The player's seek and timelapse step taps: set once the user has used them, the running
     * frame job, and a counter bumped at each step so the player draws the chosen frame.
     */
    @JvmField
    var userInteracted = false

    @JvmField
    var timelapseJob: Job? = null

    @JvmField
    var timelapseUpdateCount = 0

    @JvmField
    val timelapseUpdateState = mutableIntStateOf(0)

    /** The static map host the player's map thumbnail loads from. */
    val config: Defaults get() = defaults

    /**
     * A timelapse steps frame by frame, so its back and forward taps follow the frame bounds.
     */
    fun isSeekRestricted(): Boolean = isTimelapseCamera

    var preloadJob: Job? = null

    /**
     * Pending hide of the seek feedback; each new call to showSeekFeedback cancels it.
     */
    private var seekFeedbackJob: Job? = null

    /**
     * Grows with every visible feedback, so back-to-back taps with the same direction and seconds
     * still give states that differ.
     */
    private var seekCounter: Long = 0L

    /**
     * Decoded thumbnail frames, recycled by clearBitmaps and onCleared; a list handed out through
     * timelapseBitmaps must not be drawn after a new selection or download.
     */
    private var loadedBitmaps: List<Bitmap>? = null

    /**
     * The timelapse file the player shows next, as camera id and file URL; the tap handlers choose
     * it.
     */
    val videoUrlFlow: StateFlow<Pair<Int, String>?> get() = selectedFile

    /**
     * Frames of the downloaded timelapse, drawn over the video while the user steps through it.
     */
    val timelapseBitmaps: List<Bitmap>? get() = loadedBitmaps

    var isSeekRequested = false

    /**
     * True while a live camera plays at its live edge; the player's poll sets it.
     */
    var updateTimeRange = false

    fun isPlaybackPaused(): Boolean = paused

    /**
     * A download status of the selected timelapse: progress and errors go to the player's state;
     * the stored file is played from the start, with its thumbnails as frames.
     */
    fun onTimelapseDownloaded(status: DownloadStatus, player: ExoPlayer, cameras: List<CameraUiModel>) {
        // Progress and thumbnail updates are only posted to their flows; Error and Success are the
        // two cases that end the download.
        when (status) {
            is DownloadStatus.Progress -> updateDownloadProgress(status.percentage)
            is DownloadStatus.GeneratingThumbnails -> updateGeneratingThumbnailsProgress(true)
            is DownloadStatus.Error -> {
                downloading = false
                updateDownloadProgress(-1)
                updateDownloadError(status)
            }
            is DownloadStatus.Success -> {
                downloading = false
                updateDownloadProgress(-1)
                updateGeneratingThumbnailsProgress(false)
                // The old frames are recycled before the new list replaces them, so their memory
                // is freed at once rather than left to the garbage collector.
                clearBitmaps()
                // Each thumbnail is decoded from its file path. Files that BitmapFactory cannot
                // decode give null and are dropped, so the list can be shorter than the
                // thumbnails; a null thumbnail list leaves no frames.
                loadedBitmaps = status.previewThumbnails?.mapNotNull { BitmapFactory.decodeFile(it.path) }
                // The stored file's URI is played as MP4, replacing the item the player held, and
                // playback starts at once.
                player.setMediaItem(MediaItem.Builder().setUri(status.uri).setMimeType(MimeTypes.APPLICATION_MP4).build())
                player.prepare()
                player.play()
            }
        }
    }

    init {
        // Preferences are read on the IO dispatcher, and each unit is looked up by the value
        // stored under its key.
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = databaseRepository.getMeasurementPreferences()
            units.withAmount(Units.Amount.getByValue(preferences.get("rpm")))
            units.withDistance(Units.Distance.getByValue(preferences.get("d")))
            units.withTemperature((Units.Temperature.getByValue(preferences.get("t"))))
            units.withSwellHeight(Units.SwellHeight.getByValue(preferences.get("sh")))
            units.withTideHeight(Units.TideHeight.getByValue(preferences.get("th")))
            units.withSpeed(Units.Speed.getByValue(preferences.get("lws")))
            // An empty or missing pressure value falls back to hPa instead of being looked up.
            val pressure = preferences.get("apm")
            if (!pressure.isNullOrEmpty()) {
                units.withAtmosphericPressure(Units.Pressure.getByValue(preferences.get("apm")))
            } else {
                units.withAtmosphericPressure(Units.Pressure.hpa)
            }
        }
        // Runs on the calling thread, so when the constructor returns, remainingShares already
        // reflects today's stored count, after a day reset if one was due.
        reloadShareLimit()
    }

    /**
     * Matches the selected camera's videoType against "live", ignoring case; false with no valid
     * selection.
     */
    val isLiveCamera: Boolean
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.videoType.equals("live", ignoreCase = true)
        } else {
            false
        }

    /**
     * The same check against "timelapse"; updateStorageEstimate and isSeekRestricted depend on it.
     */
    val isTimelapseCamera: Boolean
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.videoType.equals(
                "timelapse",
                ignoreCase = true
            )
        } else {
            false
        }

    val isPaused: Boolean
        get() = paused

    /**
     * This and the next three getters read the selected camera's config, returning empty or null
     * with no valid selection; updateTimeRange takes the first duration as its default window.
     */
    val durationOptions
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.duration
        } else {
            emptyList()
        }

    val fpsOptions
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.fps
        } else {
            emptyList()
        }

    val frameIntervalOptions
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.frameInterval
        } else {
            emptyList()
        }

    val selectedTimeZone: TimeZone?
        get() = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].timeZone
        } else {
            null
        }

    /**
     * Picking the current type again does nothing. Otherwise both lists go back to every loaded
     * camera, and the type flow is updated in a coroutine on the main dispatcher, so collectors
     * see the new type after this call returns.
     */
    fun onCameraSelectionChange(type: CameraType) {
        if (type == selectedCameraType) return
        selectedCameraType = type

        // Update both lists
        mapCameraItemsFlow.value = cameraItems
        displayedItemsFlow.value = cameraItems

        viewModelScope.launch(Dispatchers.Main) {
            selectedCameraTypeFlow.value = type
        }
    }

    /**
     * Frees the old frames, starts the weather load for the new camera, then resets playback and
     * rebuilds the default settings. An index of -1 or past the end skips the weather load but
     * still resets.
     */
    fun selectCamera(index: Int) {
        selectedIndex = index
        clearBitmaps()
        loadedBitmaps = null
        if (selectedIndex != -1 && selectedIndex < cameraItems.size) {
            val selectedCamera = cameraItems[selectedIndex]
            val params = CameraDataParams(
                selectedCamera.latLng.latitude,
                selectedCamera.latLng.longitude
            )

            // Remote path: forecast data, then updateForecastData, updateLocation and the stored
            // location details, each step feeding the next.
            val remoteWeather = Utils.getForecastData(widgetDataUseCase.weatherRepository).toObservable()
                .flatMap {
                    widgetDataUseCase.updateForecastData(params, it)
                }.flatMap {
                    widgetDataUseCase.updateLocation(it)
                }.flatMap {
                    widgetDataUseCase.getLocationDetailsFromLocalRepository(it)
                }
            // Cached weather for these coordinates is used before fetching it
            val cacheKey = "weather_${params.latitude}_${params.longitude}"
            // The cached entry for these coordinates is wrapped first; if it yields nothing,
            // switchIfEmpty subscribes to the remote chain. Either way the result goes through
            // updateWeatherData.
            val disposable = LocalRepository.maybeOf(
                widgetDataUseCase.localRepository.weatherCache[cacheKey] as WeatherResult?
            ).toObservable()
                .switchIfEmpty(remoteWeather)
                .flatMap {
                    widgetDataUseCase.updateWeatherData(params, it)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        viewModelScope.launch {
                            emitWeatherData(this@CameraViewModel, result)
                        }
                    },
                    { error ->
                        viewModelScope.launch {
                            showError(error, this@CameraViewModel)
                        }
                    }
                )
            // Kept in the dispose bag so the subscription ends with the view model.
            getDisposeBag().add(disposable)
        }
        ready = false
        // resetPlayback must run before updateTimeRange because it clears startTimeMillis;
        // otherwise updateTimeRange would keep the previous camera's range.
        resetPlayback()
        updateTimeRange()
    }

    /**
     * Clears every playback choice as well as the share link, the selected file and the storage
     * estimates; the counter restarts, so the flow receives 1.
     */
    fun resetPlayback() {
        refreshCounter = 0
        fpsValue = null
        fpsLabel = null
        durationValue = null
        durationLabel = null
        windowSeconds = null
        windowLabel = null
        startTimeMillis = null
        startHour = null
        startMinute = null
        shareUrlFlow.value = null
        selectedFileFlow.value = null
        storageRateFlow.value = null
        storageRateMbFlow.value = null
        refreshCounterFlow.value = ++refreshCounter
    }

    /**
     * A start time already set is kept and only the counter is bumped. Otherwise the defaults are
     * a window of the first duration option (30 s if none) ending now in the camera's zone, 30 FPS
     * and 10 s output. With no valid selection only the storage estimate is updated.
     */
    fun updateTimeRange() {
        // An existing start keeps all of the user's settings, and only the refresh counter moves.
        startTimeMillis?.let {
            refreshCounterFlow.value = ++refreshCounter
            return
        }
        if (selectedIndex !in cameraItems.indices) {
            updateStorageEstimate()
            return
        }
        val camera = cameraItems[selectedIndex]
        val cameraTypeId = camera.cameraTypeId
        // With duration options [60, 300] the window is 60 s; with no options it is 30 s.
        val duration = durationOptions.firstOrNull() ?: 30
        // Now in the camera's zone minus the window gives the start: at 10:15:45 with a 30 s
        // window that is 10:15:15.
        val calendar = Calendar.getInstance(camera.timeZone)
        calendar.add(Calendar.SECOND, -duration)
        val windowLabel = formatDuration(duration)

        startTimeMillis = calendar.timeInMillis
        startHour = calendar.get(Calendar.HOUR_OF_DAY)
        startMinute = calendar.get(Calendar.MINUTE)
        fpsValue = 30
        fpsLabel = "30 FPS"
        durationValue = 10
        durationLabel = "10 seconds"
        windowSeconds = duration
        this.windowLabel = windowLabel
        if (startTimeMillis != null && startHour != null && startMinute != null) {
            val cameraItem = cameraItems[selectedIndex]
            // The shown range is rebuilt from the hour and minute with seconds and millis zeroed,
            // so the start above becomes 10:15:00 and the end 10:15:30, giving "Last 30 seconds
            // (10:15:00 am to 10:15:30 am)".
            val startCal = Calendar.getInstance(cameraItem.timeZone).apply {
                timeInMillis = startTimeMillis!!
                set(Calendar.HOUR_OF_DAY, startHour!!)
                set(Calendar.MINUTE, startMinute!!)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val durationSeconds = windowSeconds!!
            val endCal = startCal.clone() as Calendar
            endCal.add(Calendar.SECOND, durationSeconds)
            // Formatted in the camera's zone with the default locale; AM and PM are then lowered
            // to am and pm.
            val fmt = SimpleDateFormat("h:mm:ss a", Locale.getDefault()).apply {
                timeZone = cameraItem.timeZone
            }
            val startFormatted = fmt.format(startCal.time)
                .replace("AM", "am").replace("PM", "pm")
            val endFormatted = fmt.format(endCal.time)
                .replace("AM", "am").replace("PM", "pm")
            timeRangeText = "Last $windowLabel ($startFormatted to $endFormatted)"
        }
        // Recomputed after the new FPS, duration and window are set, so the estimate uses them.
        updateStorageEstimate()

        refreshCounterFlow.value = ++refreshCounter
    }

    /**
     * Zero or negative seconds hide the feedback at once. Otherwise it is shown with a new id and
     * hidden 2.5 s later; a tap within that time cancels the pending hide, so the feedback stays
     * until 2.5 s after the last tap.
     */
    fun showSeekFeedback(direction: SeekDirection, seconds: Int) {
        when {
            seconds <= 0 -> {
                seekFeedbackJob?.cancel()
                seekFeedbackState.value = SeekFeedbackState.Hidden
            }

            else -> {
                seekFeedbackJob?.cancel()
                seekFeedbackState.value = SeekFeedbackState.Visible(
                    ++seekCounter, direction, seconds
                )
                seekFeedbackJob = viewModelScope.launch {
                    delay(2500)
                    seekFeedbackState.value = SeekFeedbackState.Hidden
                }
            }
        }
    }

    /**
     * This setter and the next two post to the main dispatcher, so callers on any thread can use
     * them; the value appears after the call returns.
     */
    fun updateDownloadError(downloadError: DownloadStatus.Error?) {
        viewModelScope.launch(Dispatchers.Main) {
            downloadErrorFlow.value = downloadError
        }
    }

    fun updateDownloadProgress(progress: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            downloadProgressFlow.value = progress
        }
    }

    fun updateGeneratingThumbnailsProgress(isShow: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            thumbnailsFlow.value = isShow
        }
    }

    /**
     * Only a timelapse camera with a window, a positive output length and a positive FPS gets an
     * estimate; in every other case both values are null.
     */
    fun updateStorageEstimate() {
        val timelapseSelected = isTimelapseCamera
        if (!timelapseSelected) {
            storageRateFlow.value = null
            storageRateMbFlow.value = null
            return
        }
        val windowSeconds = windowSeconds
        val durationSeconds = durationValue
        val effectiveFps = fpsValue
        if (windowSeconds == null || durationSeconds == null || effectiveFps == null
            || durationSeconds <= 0 || effectiveFps <= 0
        ) {
            storageRateFlow.value = null
            storageRateMbFlow.value = null
            return
        }
        // Example with a 30 s window, 10 s output and 30 FPS: speed 3.0, rate 3.0 / 30 = 0.1,
        // pixels 307200 × 3 = 921600, bits 921600 × 0.56 × 1.05 ≈ 541901, which is about 0.5168
        // MB, stored as 0.52.
        val speedMultiplier = windowSeconds.toDouble() / durationSeconds.toDouble()
        val bitrateMultiplier = speedMultiplier / effectiveFps.toDouble()
        val totalPixels = 640.0 * 480.0 * speedMultiplier
        // Bits per pixel per frame by FPS; rates other than 30, 60 and 120 use the 30 FPS figure.
        val bitsPerPixelPerFrame = when (effectiveFps) {
            30 -> 0.56
            60 -> 0.43
            120 -> 0.34
            else -> 0.56
        }
        val safetyFactor = 1.05
        val totalBits = totalPixels * bitsPerPixelPerFrame * safetyFactor
        val megabytes = totalBits / (1024.0 * 1024)
        // Rounds to two decimal places.
        fun roundMb(mb: Double): Double {
            val scale = 10.0.pow(2)
            return (mb * scale).roundToLong() / scale
        }
        storageRateFlow.value = bitrateMultiplier
        storageRateMbFlow.value = roundMb(megabytes)
    }

    /**
     * End is today's midnight in the camera's time zone and start is pastDays before it. With
     * pastDays 2 that spans the two previous full days. With no valid selection the default zone
     * and 2 days are used.
     */
    fun getPastDateRange(): Pair<Long, Long> {
        // The time zone comes from the selected camera; getOrNull gives null for -1 or an
        // out-of-range index.
        val camera = cameraItems.getOrNull(selectedIndex)
        val pastDays = if (selectedIndex in cameraItems.indices) {
            cameraItems[selectedIndex].cameraConfig.pastDays
        } else {
            2
        }
        val endCal = Calendar.getInstance(camera?.timeZone ?: TimeZone.getDefault())
        endCal.set(Calendar.HOUR_OF_DAY, 0)
        endCal.set(Calendar.MINUTE, 0)
        endCal.set(Calendar.SECOND, 0)
        endCal.set(Calendar.MILLISECOND, 0)
        val startCal = endCal.clone() as Calendar
        startCal.add(Calendar.DAY_OF_YEAR, -pastDays)
        return Pair(startCal.timeInMillis, endCal.timeInMillis)
    }

    /**
     * Recycles every loaded frame and drops the list; with no frames loaded it only sets the list
     * to null.
     */
    fun clearBitmaps() {
        val bitmaps = loadedBitmaps
        if (bitmaps != null) {
            Timber.tag(tag).d("**** Clear bitmaps")
            bitmaps.forEach { it.recycle() }
        }
        loadedBitmaps = null
    }

    /**
     * Returns today's used share count, clamped to 0..5, and updates remainingShares. Midnight UTC
     * of the current day is the reset point: if the stored last update is earlier, the used count
     * is zeroed and the reset time stored. A stored 7 reads as 5, leaving 0 shares.
     */
    fun reloadShareLimit(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = currentTimeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis
        // The share count starts over on each new UTC day
        if (localRepository.lastUpdateTime < startOfDay) {
            localRepository.setCameraShareDailyCreditsUsed(0)
            localRepository.setCameraShareLastResetTime(startOfDay)
        }
        val shareCount = localRepository.getCameraShareDailyCreditsUsed().coerceIn(0, 5)
        val remaining = 5 - shareCount
        remainingSharesFlow.value = if (remaining >= 0) remaining else 0
        return shareCount
    }

    /**
     * Asks for a share link; 5 shares a day. Today's count goes up before the request is sent, so
     * the share is spent whatever its outcome. At the limit nothing is sent and the limit error
     * shows; the API's own limit error uses up the day's shares.
     */
    fun getCameraShareUrl(params: CameraShareParams) {
        // Reloading first applies any due day reset before the limit is checked.
        if (reloadShareLimit() >= 5) {
            viewModelScope.launch { showError(CameraShareLimitReachedException("Camera share limit reached for today"), this@CameraViewModel) }
            return
        }
        // One share is spent now, before the request is sent: a count of 4 becomes 5, and
        // remainingShares becomes 0.
        val count = (localRepository.getCameraShareDailyCreditsUsed() + 1).coerceIn(0, 5)
        localRepository.setCameraShareDailyCreditsUsed(count)
        remainingSharesFlow.value = 5 - count
        getDisposeBag().add(cameraShareUseCase.execute(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModelScope.launch { emitCameraShareUrl(this@CameraViewModel, it) } }, { error ->
                Timber.tag(tag).e(error)
                // The server's limit error marks all 5 shares as used, so later taps stop at the
                // local check.
                if (error is ShareCamExceedLimitException) {
                    localRepository.setCameraShareDailyCreditsUsed(5)
                    remainingSharesFlow.value = 0
                }
                viewModelScope.launch { showError(error, this@CameraViewModel) }
            }))
    }

    /**
     * With the filter on and a location known, returns a box reaching radiusKm from the user;
     * otherwise returns null.
     */
    fun getDistanceBounds(): LatLngBounds? {
        if (hasDistanceFilter && locationInformation.location != null) {
            val latitude = locationInformation.location!!.latitude
            val longitude = locationInformation.location!!.longitude
            val center = LatLng(latitude, longitude)
            val latRad = Math.toRadians(center.latitude)
            val lngRad = Math.toRadians(center.longitude)
            // Radius as an angle on a sphere of the Earth's mean radius in km
            val angularDistance = radiusKm / 6371.0
            // The longitude half-width grows with latitude as meridians converge: 5 km gives about
            // 0.000785 rad (0.045°) north and south, and at 60° latitude, where cos is 0.5, about
            // 0.09° east and west.
            val lngDelta = asin(sin(angularDistance) / cos(latRad))
            val southwest = LatLng(
                Math.toDegrees(latRad - angularDistance),
                Math.toDegrees(lngRad - lngDelta)
            )
            val northeast = LatLng(
                Math.toDegrees(latRad + angularDistance),
                Math.toDegrees(lngRad + lngDelta)
            )
            return LatLngBounds(southwest, northeast)
        }
        return null
    }

    /**
     * Shows the cameras already loaded again, on the map and in the list.
     */
    fun getCameraItems() {
        viewModelScope.launch { resetCameraItems(this@CameraViewModel) }
    }

    /**
     * Loads the cameras and their types; loading ends when the lists are set.
     */
    fun executeUseCase(params: CameraParams) {
        loadingFlow.value = true
        getDisposeBag().add(cameraUseCase.fetchCameras(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateCameraItems(this, it) }, { viewModelScope.launch { showError(it, this@CameraViewModel) } }))
    }

    /**
     * Copies each item of the current filtered list through its copy() into a new ArrayList sized
     * to fit.
     */
    fun getCameraItemsCopy(): ArrayList<CameraUiModel> {
        val items = filteredCameraItems.value
        return items.mapTo(ArrayList(items.size)) { it.copy() }
    }

    /**
     * Splits seconds into its non-zero hours, minutes and seconds, with plural suffixes: 3725
     * gives "1 hour 2 minutes 5 seconds" and 60 gives "1 minute". 0 gives "0 seconds", because the
     * seconds part is kept when nothing else is.
     */
    private fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        val parts = mutableListOf<String>()
        if (h > 0) parts.add("$h hour${if (h != 1) "s" else ""}")
        if (m > 0) parts.add("$m minute${if (m != 1) "s" else ""}")
        if (s > 0 || parts.isEmpty()) parts.add(
            "$s second${
                if (s != 1) "s" else ""
            }"
        )
        return parts.joinToString(" ")
    }

    /**
     * When the view model is destroyed, its frames are recycled and the media download is
     * cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        loadedBitmaps?.forEach { it.recycle() }
        mediaLoader?.downloadJob?.cancel()
    }

    /**
     * Raised locally when the day's 5 shares are used up; as a subclass of
     * ShareCamExceedLimitException, it is also caught by handlers of that type.
     */
    class CameraShareLimitReachedException(message: String) :
        ShareCamExceedLimitException(
            message
        )
}
