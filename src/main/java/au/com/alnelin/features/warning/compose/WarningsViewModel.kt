/*
 * Holds the warnings screen state as flows and fills it from local and remote repositories through
 * RxJava streams, whose subscriptions go into disposeBag. loadWarnings starts from the provider's
 * current location: it loads that location's warnings and adds one overview area per warning
 * summary. setupRegionalWarningsList later fills one of those areas with its own warnings and sets
 * the heading. Selecting a single warning, by a code lookup or a tap, is announced through
 * eventFlow and then stored in selectedWarning. getOverlay turns an image URL plus bounds into a
 * map ground overlay and caches each success by URL.
 */
package au.com.alnelin.features.warning.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.lifecycle.viewModelScope

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.warning.compose.models.AreaWarningListModel
import au.com.alnelin.features.warning.compose.models.WarningDetails
import au.com.alnelin.features.warning.compose.enums.WarningAreaType
import com.alnelin.api.models.warnings.WarningSummary
import au.com.alnelin.inlinemaps.BaseViewModel
import au.com.alnelin.uilibrary.ViewStates

import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult

import com.au.alnelin.Tracking
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GroundOverlayPosition
import com.alnelin.api.models.warnings.Bounds
import com.alnelin.api.models.warnings.Warning

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Every Rx stream here observes on uiScheduler, so their callbacks write the flows and
 * requestCache on that scheduler.
 */
class WarningsViewModel(
    val uiScheduler: Scheduler,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
    val locationProvider: LocationProvider,
    val preferenceService: PreferenceService,
    val defaults: Defaults?,
    val lastLocationUseCase: LastLocationUseCase?
) : BaseViewModel() {

    /**
     * Set only after _events.emit returns, so it may still hold the previous warning while
     * collectors handle the event.
     */
    var selectedWarning: Warning? = null
    val tracking = Tracking

    // State Flows
    private val _warnings = MutableStateFlow<List<Warning>>(emptyList())
    val warnings: StateFlow<List<Warning>> = _warnings.asStateFlow()

    // Header / State
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    /**
     * Stays at 0,0 until loadWarnings finds a current location.
     */
    private val _center = MutableStateFlow(LatLng(0.0, 0.0))
    val center: StateFlow<LatLng> = _center.asStateFlow()

    /**
     * One entry per warning summary from loadWarnings; setupRegionalWarningsList swaps in a copy
     * with its warnings filled.
     */
    private val _areas = MutableStateFlow<List<AreaWarningListModel>>(emptyList())
    val areas: StateFlow<List<AreaWarningListModel>> = _areas.asStateFlow()

    private val _heading = MutableStateFlow("Warnings")
    val heading: StateFlow<String> = _heading.asStateFlow()

    private val _overlays = MutableStateFlow<List<Pair<BitmapDescriptor, GroundOverlayPosition>>>(emptyList())
    val overlays: StateFlow<List<Pair<BitmapDescriptor, GroundOverlayPosition>>> = _overlays.asStateFlow()

    // Loading & Events
    private val _loading = MutableStateFlow<Boolean>(false)
    /**
     * No replay and no buffer: emit suspends until every current collector takes the event, and an
     * event emitted while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<WarningDetailsEvents>()
    val eventFlow: SharedFlow<WarningDetailsEvents> = _events.asSharedFlow()

    // Caches
    private val imageCache = ConcurrentHashMap<String, BitmapDescriptor>()
    /**
     * State names by id, as the regional list headings show them.
     */
    val requestCache = mutableMapOf<Int, String>()

    private var areaCode = ""
    private var regionName = ""
    var searchQuery = ""

    /**
     * The screen heading; the overview and the regional lists set it.
     */
    val headingState: MutableStateFlow<String> get() = _heading

    /**
     * true while the map moves to the warnings' bounds.
     */
    val loadingState: MutableStateFlow<Boolean> get() = _loading

    /**
     * The state of the warning detail request.
     */
    val warningState = MutableStateFlow<Any?>(null)

    // Loads the overlay image with Coil and turns it into a ground overlay for the given bounds
    suspend fun getOverlay(
        context: Context,
        imageLoader: ImageLoader,
        image: String,
        bounds: Bounds
    ): Pair<BitmapDescriptor, GroundOverlayPosition>? {
        // Return the cached overlay if this image was already loaded
        if (overlayCache.containsKey(image)) return overlayCache[image]

        // The URL doubles as Coil's memory and disk cache key, so a repeated request can be served
        // from those caches.
        val request = ImageRequest.Builder(context)
            .data(image)
            .memoryCacheKey(image)
            .diskCacheKey(image)
            .build()

        // Loading and bitmap conversion run on the IO dispatcher; the caller resumes with the
        // pair, or with null on failure.
        val result = withContext(Dispatchers.IO) {
            val res = imageLoader.execute(request)
            if (res is SuccessResult) {
                // This val shadows the image URL parameter inside the success branch; the log line
                // in the else branch still refers to the URL string.
                val image = res.image
                val width = image.width
                val height = image.height

                // Reuse the decoded bitmap when it already has the right size and config
                val config = (image as? BitmapImage)?.bitmap?.config ?: Bitmap.Config.ARGB_8888
                // A new bitmap is drawn for non-bitmap Coil images or on a mismatch; e.g. a
                // BitmapImage whose bitmap has no config falls back to ARGB_8888, no longer
                // matches and is redrawn.
                val bitmap = if (image is BitmapImage && image.bitmap.width == width && image.bitmap.height == height && image.bitmap.config == config) {
                    image.bitmap
                } else {
                    Bitmap.createBitmap(width, height, config).also {
                        image.draw(Canvas(it))
                    }
                }

                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                // Bounds map to the overlay's south-west corner (min lat/lng) and north-east
                // corner (max lat/lng).
                val sw = LatLng(bounds.minLat, bounds.minLng)
                val ne = LatLng(bounds.maxLat, bounds.maxLng)
                val position = GroundOverlayPosition.create(LatLngBounds(sw, ne))

                Pair(bitmapDescriptor, position)
            } else {
                // Any non-success result ends up here and yields null.
                Timber.e("Error loading image: $image with error: ${res?.toString()}")
                null
            }
        }

        // Update Local Cache
        if (result != null) {
            // Only successes are cached, so a URL that failed is loaded again on the next call.
            overlayCache[image] = result
        }
        return result
    }

    // Internal cache for overlays to prevent re-fetching bitmaps
    private val overlayCache = mutableMapOf<String, Pair<BitmapDescriptor, GroundOverlayPosition>>()

    /**
     * Looks a warning up by code, local repository first, and reports the outcome only through
     * eventFlow; viewStateFlow is set to Loading and not changed again here.
     */
    fun fetchWarningByCode(code: String) {
        viewStateFlow.value = ViewStates.Loading

        val observableSource = remoteRepository.fetchByKey(code).toMaybe()
        val source = listOf(localRepository.findByStringKey(code), observableSource)

        // concatArray subscribes to the remote Maybe only after the local one completes empty, and
        // firstElement keeps the first warning found; if neither yields one, the Maybe completes
        // and neither callback runs.
        Maybe.concatArray(*source.toTypedArray())
            .firstElement()
            .observeOn(uiScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { found ->
                    val model = found as Warning
                    // emit suspends, so the event and the selection update run in a coroutine on
                    // viewModelScope.
                    viewModelScope.launch {
                        _events.emit(WarningDetailsEvents.OnSuccess(model))
                        selectedWarning = model
                    }
                },
                {
                    // An error from the local lookup ends the chain without trying the remote one;
                    // the cause is not passed on with OnFailure.
                    viewModelScope.launch {
                        _events.emit(WarningDetailsEvents.OnFailure)
                    }
                }
            )
            .let { disposeBag.add(it) }
    }

    /**
     * Same event-then-selection sequence as a successful code lookup, for a warning the UI already
     * holds.
     */
    fun onWarningClicked(warning: Warning) {
        viewModelScope.launch {
            _events.emit(WarningDetailsEvents.OnSuccess(warning))
            selectedWarning = warning
        }
    }

    /**
     * Does nothing when locationProvider has no current location; otherwise starts two independent
     * streams that both write viewStateFlow, so its final value is whichever callback ran last.
     */
    fun loadWarnings() {
        val model = locationProvider.currentLocation
        if (model != null) {
            // E.g. a location named Perth gives "WARNINGS AFFECTING PERTH"; Locale.ROOT keeps the
            // uppercasing independent of the device language.
            _title.value = "Warnings Affecting ${model.name}".uppercase(Locale.ROOT)
            _center.value = LatLng(model.latitude, model.longitude)

            viewStateFlow.value = ViewStates.Loading
            val forecastSource = remoteRepository.fetchById(model.id.toLong()).toObservable()
            @Suppress("UNCHECKED_CAST")
            val localSource = (localRepository.findWeatherById(model.id.toLong()) as Maybe<Array<Warning>>).toObservable()
            // The remote source is used only when the local lookup is empty; the result is the
            // list of warnings affecting the location.
            localSource.switchIfEmpty(forecastSource)
                .observeOn(uiScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _warnings.value = it.toList(); viewStateFlow.value = ViewStates.Success },
                    { viewStateFlow.value = ViewStates.Failed(it) }
                )
                .let { disposeBag.add(it) }

            // Fetch warnings
            viewStateFlow.value = ViewStates.Loading
            // Summaries come from local storage or, when it has none, from the remote status call,
            // and are then split into one emission per summary.
            @Suppress("UNCHECKED_CAST")
            val localWarnings = localRepository.findWarningsById(model.id) as Maybe<Array<WarningSummary>>
            val remoteWarnings = remoteRepository.fetchStatusById(model.id).toObservable()
            // handleWarningsResult is called once per area summary.
            localWarnings.toObservable()
                .switchIfEmpty(remoteWarnings)
                .flatMap { summaries -> Observable.fromArray(*summaries) }
                .observeOn(uiScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { handleWarningsResult(it) },
                    { viewStateFlow.value = ViewStates.Failed(it) }
                )
                .let { disposeBag.add(it) }
        }
    }


    /**
     * Adds one area's summary to the overview list and marks the screen loaded.
     */
    private fun handleWarningsResult(summary: WarningSummary) {
        // An areaType that matches no enum type, ignoring case, becomes NONE, and
        // setupRegionalWarningsList fetches nothing for such an area.
        val type = WarningAreaType.values().firstOrNull { it.type.equals(summary.areaType, ignoreCase = true) } ?: WarningAreaType.NONE
        // Only state areas are remembered by id, for the regional list headings.
        if (type == WarningAreaType.STATE) requestCache[summary.id] = summary.name
        // Appends to whatever _areas already holds, with empty warning lists that
        // setupRegionalWarningsList fills later; summary.count carries the summary's count.
        _areas.value = _areas.value + AreaWarningListModel(summary.name, summary.id, emptyList(), emptyList(), type, count = summary.count)
        // Set per summary, so the first summary to arrive already marks the screen loaded.
        viewStateFlow.value = ViewStates.Success
    }

    fun fetchInitialData() = loadWarnings()

    /**
     * Shows the warnings of one area (state, region or location id) under its own heading.
     */
    fun setupRegionalWarningsList(locationId: String, areaType: String) {
        // Matches on the type string ignoring case and on the id's text, so locationId "12" finds
        // id 12 but "012" finds nothing.
        val area = _areas.value.firstOrNull { it.type.type.equals(areaType, ignoreCase = true) && it.id?.toString() == locationId }
        // The area's warnings are fetched by its type and kept on the area, which the regional list
        // shows; the overview's own warnings stay as loaded.
        when (area?.type) {
            // Each type uses its own repository call; NONE or a missing area gives null and
            // nothing is fetched, though the heading is still set below. On success, every element
            // still equal to the captured area is replaced by a copy holding the fetched warnings
            // as WarningDetails; if that area changed in _areas meanwhile, nothing is replaced.
            WarningAreaType.STATE -> remoteRepository.fetchLocationById(locationId.toInt())
            WarningAreaType.REGION -> remoteRepository.fetchCameras(locationId.toInt())
            WarningAreaType.LOCATION -> remoteRepository.fetchById(locationId.toLong())
            else -> null
        }?.observeOn(uiScheduler)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { found -> _areas.value = _areas.value.map { if (it == area) it.copy(warnings = found.map { w -> WarningDetails(w.code, w.warningType.classification.name, w.imageUrl.orEmpty(), w.issueDateTime, w) }) else it } },
                { viewStateFlow.value = ViewStates.Failed(it) }
            )
            ?.let { disposeBag.add(it) }
        // Set at once, before the fetch returns; e.g. title "Victoria" gives "Victoria Warnings",
        // and no area or no title gives "Warnings".
        _heading.value = area?.title?.let { "$it Warnings" } ?: "Warnings"
    }

    /**
     * Opens an already loaded warning in the detail view.
     */
    fun currentWarningFlow(warning: Warning) = onWarningClicked(warning)
}
