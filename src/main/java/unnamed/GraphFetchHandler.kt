/*
 * Turns a list of plot strings into Rx requests for graph data, or handles a tap on a legacy text
 * field, depending on kind, which each constructor fixes. The fetch constructor stores its use
 * case, params, flags, graph state and refresh flag in shared generic fields. Invoke then walks
 * the plots, works out a start date and day count for each from the graph state and the use case's
 * last result, and adds one Observable per plot that needs data, plus at most one extra forecast
 * request. The text-field branch focuses the field and places a cursor or clears a selection at
 * the tapped offset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphState

import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.graphs.WeatherGraph

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Set before every log call here, because a Timber tag applies only to the next log call.
 */
private const val GRAPH_TAG = "NewGraphs"

/**
 * Holds the arguments of both constructors in shared generic fields; kind selects how invoke casts
 * them back, so each field's meaning depends on which constructor ran.
 */
class GraphFetchHandler private constructor(
    val kind: Int,
    val owner: Any,
    val subject: Any,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val stateHolder: Any,
    val extra: Any
) : (Any?) -> Any? {

    /**
     * Kind 1: owner is the field state, subject the focus requester, primaryFlag readOnly,
     * secondaryFlag enabled, stateHolder the selection manager and extra the offset mapping.
     */
    internal constructor(
        state: LegacyTextFieldState,
        focusRequester: FocusRequester,
        readOnly: Boolean,
        enabled: Boolean,
        manager: TextFieldSelectionManager,
        offsetMapping: OffsetMapping
    ) : this(1, state, focusRequester, readOnly, enabled, manager, offsetMapping)

    /**
     * Kind 0: owner is the use case, subject the params, primaryFlag useJtd, secondaryFlag
     * forceFetch, stateHolder the graph state and extra the refresh flag; the BooleanRef is read
     * when invoke runs, so later changes to it are seen.
     */
    constructor(
        fetchGraphDataUseCase: FetchGraphDataUseCase,
        useJtd: Boolean,
        fetchGraphDataParams: FetchGraphDataParams,
        graphState: GraphState,
        refreshRequested: Ref.BooleanRef,
        forceFetch: Boolean
    ) : this(0, fetchGraphDataUseCase, fetchGraphDataParams, useJtd, forceFetch, graphState, refreshRequested)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fetchGraphDataUseCase = owner as FetchGraphDataUseCase
                val fetchGraphDataParams = subject as FetchGraphDataParams
                val graphState = stateHolder as GraphState
                val refreshRequested = extra as Ref.BooleanRef
                val useJtd = primaryFlag
                val forceFetch = secondaryFlag
                val plots = p1 as List<String>
                val locationProvider = fetchGraphDataUseCase.locationProvider
                val databaseRepository = fetchGraphDataUseCase.databaseRepository

                Timber.tag(GRAPH_TAG)
                Timber.d(">>>>>>>>>>>> INPUT <<<<<<<<<<<<<")
                Timber.tag(GRAPH_TAG)
                Timber.d("Total plots = $plots")

                // Each plot that needs data adds one Observable here, in plot order, and the extra
                // forecast request lands right after the first such plot. An empty plot string
                // counts as a forecast plot for the flag below because it has no ':', so a list
                // like ["rain:3", ""] adds no extra forecast request.
                val requests = ArrayList<Observable<*>>()
                // When no forecast plot is requested, forecast data is fetched once alongside the first plot
                var fetchForecastOnce = plots.firstOrNull { !it.contains(":") } == null

                for (plot in plots) {
                    // Empty entries are skipped with no request and no log line.
                    if (plot.isEmpty()) continue

                    val jtdParams = fetchGraphDataParams.jtdParams
                    // The pair is (formatted start date, number of days). With useJtd set and
                    // jtdParams present, the params' own start date and day count are used and the
                    // graph state is ignored; otherwise the run block derives them, and a null
                    // result means the plot needs no request.
                    val providerID: Pair<String, Int>? = if (useJtd && jtdParams != null) {
                        Pair(jtdParams.startDate, jtdParams.dayCount)
                    } else run {
                        val graphHelper = fetchGraphDataUseCase.graphHelper

                        /**
                         * Observational plots are written as name:providerId,
                         * forecast plots have no ':' in the string
                         */
                        val weatherGraph: WeatherGraph<*>? = if (plot.contains(":")) {
                            // A provider id of -1 ends the run block with null, so the plot is
                            // only logged as not needing data; a non-numeric id makes toInt throw
                            // NumberFormatException.
                            if (plot.split(":")[1].toInt() == -1) {
                                return@run null
                            }
                            val result = plot.split(":")
                            // Example: "dewpoint:12" is looked up under series id "dew-point" with
                            // provider 12, while the request below still uses the raw name before
                            // the colon.
                            val name = if (result[0] == "dewpoint") {
                                "dew-point"
                            } else {
                                result[0]
                            }
                            val providerId: Int = result[1].toInt()
                            if (providerId == -1) {
                                null
                            } else {
                                // The match comes from the use case's previous result, so it is
                                // null before any result exists or when no graph has that series
                                // id and provider; the scroll and refresh cases then yield null.
                                fetchGraphDataUseCase.lastResult?.observationalGraphs?.firstOrNull { obsGraph ->
                                    obsGraph.dataConfig.series.config.id == name &&
                                            obsGraph.provider.id == providerId
                                }
                            }
                        } else {
                            // Forecast plots match the whole plot string against the series id.
                            fetchGraphDataUseCase.lastResult?.forecastGraphs?.firstOrNull { forecastGraph ->
                                forecastGraph.dataConfig.series.config.id == plot
                            }
                        }

                        // The value of this when is the run block's result and so becomes
                        // providerID.
                        when (graphState) {
                            GraphState.Initial -> {
                                // Initial ignores any cached graph and starts from today in the
                                // resolved time zone, one day back for basic accounts or two for
                                // premium ones, covering 9 or 10 days; for example, a premium
                                // account gets (the day before yesterday, 10).
                                val startDate: Date = Calendar.getInstance().let {
                                    it.setTimeZone(DataFacade.getInstance().resolveTimeZone())
                                    it.add(Calendar.DAY_OF_MONTH,
                                        if (SubscriptionStatus.isPremiumAccount()) -2 else -1)
                                    it.time
                                }
                                val startDateTag: String = graphHelper.formatDate(startDate)

                                Timber.tag(GRAPH_TAG)
                                Timber.d("startDate = " + startDateTag)
                                Pair(
                                    startDateTag,
                                    if (SubscriptionStatus.isPremiumAccount()) 10 else 9
                                )
                            }
                            // Scrolling left needs data before the graph's first group; group
                            // dateTime values are in seconds and are scaled to milliseconds.
                            GraphState.LEFT_SCROLL ->
                                weatherGraph?.let { graph ->
                                    if (graph.dataConfig.series.groups.isNotEmpty()) {

                                        val startDateLong: Long =
                                            graph.dataConfig.series.groups.first().dateTime * 1000L

                                        val currentDate: Pair<Date, Date> =
                                            graphHelper.getCarouselDateRange(
                                                graph.startDateForCarousel,
                                                graph.carousel)
                                        // isFetch1 holds when the day difference between the
                                        // graph's first group and the carousel start is positive,
                                        // and that difference is the day count when only this
                                        // check passes.
                                        val carouselDayDiff: Int =
                                            DateUtils.getDateDifferenceInDays(Date(startDateLong), currentDate.first)
                                        val isFetch1: Boolean = carouselDayDiff > 0

                                        val endDateLong: Long =
                                            graph.dataConfig.series.groups.last().dateTime * 1000L

                                        val graphStartDate = graphHelper.formatDate(Date(startDateLong))
                                        val graphEndDate = graphHelper.formatDate(Date(endDateLong))
                                        val carouselStartDate = graphHelper.formatDate(currentDate.first)
                                        val carouselEndDate = graphHelper.formatDate(currentDate.second)

                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("*** graph range = $graphStartDate - $graphEndDate")
                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("*** carousel range = $carouselStartDate - $carouselEndDate")
                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("*** day difference = $carouselDayDiff || ${Date(startDateLong)} - ${currentDate.first}")

                                        val prevMonthDate: Date =
                                            Calendar.getInstance().let {
                                                it.setTimeZone(DataFacade.getInstance().resolveTimeZone())
                                                it.timeInMillis = startDateLong
                                                it.add(Calendar.DAY_OF_MONTH, -30)
                                                it.time
                                            }
                                        // isFetch2 applies the same test to the date 30 days
                                        // before the first group.
                                        val isFetch2: Boolean =
                                            DateUtils.getDateDifferenceInDays(Date(prevMonthDate.time),
                                                currentDate.first) > 0

                                        // Neither check gives null and no request; only isFetch1
                                        // with a difference of 5 gives (carousel start, 5);
                                        // whenever isFetch2 holds the pair is (first group minus
                                        // 30 days, 30), whatever isFetch1 is.
                                        if (!isFetch1 && !isFetch2) {
                                            null
                                        } else if (!isFetch2) {
                                            Pair(graphHelper.formatDate(currentDate.first),
                                                carouselDayDiff)
                                        } else {
                                            Pair(
                                                graphHelper.formatDate(prevMonthDate),
                                                30
                                            )
                                        }
                                    } else {
                                        null
                                    }
                                }
                            // Scrolling right starts the request on the day after the graph's last
                            // group.
                            GraphState.RIGHT_SCROLL ->
                                weatherGraph?.let { graph ->
                                    if (graph.dataConfig.series.groups.isNotEmpty()) {
                                        // The same calendar is moved one day past the last group
                                        // here and 30 more days below, so the order of these adds
                                        // matters.
                                        val calendar = Calendar.getInstance()
                                        calendar.setTimeZone(DataFacade.getInstance().resolveTimeZone())
                                        calendar.timeInMillis =
                                            graph.dataConfig.series.groups.last().dateTime * 1000L
                                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                                        val nextDayDate: Date = calendar.time

                                        val endDateLong: Long =
                                            graph.dataConfig.series.groups.last().dateTime * 1000L
                                        val currentDate = graphHelper.getCarouselDateRange(
                                            graph.startDateForCarousel, graph.carousel)

                                        // isFetch1 compares the carousel end with the date of the
                                        // last group.
                                        val carouselDayDiff: Int =
                                            DateUtils.getDateDifferenceInDays(currentDate.second, Date(endDateLong))
                                        val isFetch1: Boolean = carouselDayDiff > 0

                                        val graphStartDate =
                                            graphHelper.formatDate(Date(graph.dataConfig.series.groups.first().dateTime * 1000L))
                                        val graphEndDate =
                                            graphHelper.formatDate(Date(graph.dataConfig.series.groups.last().dateTime * 1000L))
                                        val carouselStartDate =
                                            graphHelper.formatDate(currentDate.first)
                                        val carouselEndDate =
                                            graphHelper.formatDate(currentDate.second)

                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("graph range = $graphStartDate - $graphEndDate")
                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("carousel range = $carouselStartDate - $carouselEndDate")
                                        Timber.tag(GRAPH_TAG)
                                        Timber.d("day difference = $carouselDayDiff || ${currentDate.second} - ${Date(endDateLong)}")

                                        // Thirty days on from the day after the graph's last group
                                        calendar.add(Calendar.DAY_OF_MONTH, 30)
                                        val futureMonthDate: Date = calendar.time
                                        val isFetch2: Boolean =
                                            DateUtils.getDateDifferenceInDays(currentDate.second,
                                                futureMonthDate) > 0

                                        // The start is always nextDayDate; the count is
                                        // carouselDayDiff when only isFetch1 holds and 30 when
                                        // isFetch2 holds, so a last group on the 10th gives a
                                        // start on the 11th.
                                        if (!isFetch1 && !isFetch2) {
                                            null
                                        } else if (!isFetch2) {
                                            Pair(graphHelper.formatDate(nextDayDate),
                                                carouselDayDiff)
                                        } else {
                                            Pair(graphHelper.formatDate(nextDayDate),
                                                30)
                                        }
                                    } else {
                                        null
                                    }
                                }

                            // Refresh refetches the span the cached graph already covers, from its
                            // first group for the day difference between its last and first
                            // groups.
                            GraphState.Refresh -> {
                                weatherGraph?.let { graph ->
                                    if (graph.dataConfig.series.groups.isNotEmpty()) {
                                        val startDateLong: Long =
                                            graph.dataConfig.series.groups.first().dateTime * 1000L
                                        val endDateLong: Long =
                                            graph.dataConfig.series.groups.last().dateTime * 1000L

                                        val carouselDayDiff = DateUtils.getDateDifferenceInDays(Date(endDateLong),
                                            Date(startDateLong))

                                        Pair(graphHelper.formatDate(Date(startDateLong)),
                                            carouselDayDiff)
                                    } else {
                                        // A graph with no groups yields null, so the plot gets no
                                        // request.
                                        null
                                    }
                                }
                            }
                        }
                    }

                    // A null pair skips the plot; otherwise the plot yields one request whose
                    // source depends on condition below.
                    if (providerID != null) {
                        val startDate = providerID.first
                        // A var because the extra forecast request below adds two days to it.
                        var carouselTillDayFromToday = (providerID.second as Number).toInt()
                        // Only the repository-backed request is used when a refresh is forced
                        val condition: Boolean =
                            refreshRequested.element || fetchGraphDataParams.jtdParams != null || forceFetch

                        // The units lookup is the source Single of each repository-backed request;
                        // the graph data function receives the units once they are emitted.
                        val repositorySingle = Utils.getUnits(databaseRepository)
                        val location = locationProvider.currentLocation
                        // Without a current location, observational requests use 0.0 for both
                        // coordinates.
                        val latitude = location?.latitude ?: 0.0
                        val longitude = location?.longitude ?: 0.0
                        val request: Maybe<*>

                        if (plot.contains(":")) {
                            val result = plot.split(":")
                            // The observational type comes from the raw name before the colon, and
                            // the provider id from the part after it.
                            val observationalGraphTypes = arrayOf(GraphsPlotData.observationalType(result[0]))
                            val providerId = result[1].toInt()

                            val apiUrl = (fetchGraphDataUseCase.graphDataSource.findObservationalGraphs(
                                providerId,
                                startDate,
                                carouselTillDayFromToday,
                                observationalGraphTypes) as Maybe<Weather>)

                            // The repository-backed Single waits for units, then runs
                            // FetchGraphDataFunction with the same provider, types, start date,
                            // day count, coordinates and graph state.
                            val DatabaseUrl = SingleFlatMap<Units, Weather>(
                                repositorySingle,
                                RxFunctionAdapter(
                                    FetchGraphDataFunction(
                                        fetchGraphDataUseCase,
                                        providerId,
                                        observationalGraphTypes,
                                        startDate,
                                        carouselTillDayFromToday,
                                        latitude,
                                        longitude,
                                        graphState),
                                    26) as Function<Units, SingleSource<Weather>>)
                            // When condition is true, only the repository-backed Maybe is used.
                            // Otherwise the cached Maybe is used, and when it is empty the
                            // repository-backed one.
                            request = if (condition) {
                                DatabaseUrl.toMaybe()
                            } else {
                                apiUrl.switchIfEmpty(DatabaseUrl.toMaybe())
                            }
                        } else {
                            // Forecast plots need a current location; the !! throws
                            // NullPointerException when there is none.
                            val locationId = location!!.id
                            // "rainfall" and "rainfallprobability" both give RAINFALLPROBABILITY,
                            // and any unlisted name such as "pressure" falls back to TEMPERATURE.
                            val forecastGraphType: ForecastGraphType =
                                when (plot.split(":")[0]) {
                                    "temperature" -> ForecastGraphType.TEMPERATURE
                                    "wind" -> ForecastGraphType.WIND
                                    "rainfall" -> ForecastGraphType.RAINFALLPROBABILITY
                                    "rainfallprobability" -> ForecastGraphType.RAINFALLPROBABILITY
                                    "uv" -> ForecastGraphType.UV
                                    "tides" -> ForecastGraphType.TIDES
                                    "swell-height" -> ForecastGraphType.SWELL_HEIGHT
                                    "swell-period" -> ForecastGraphType.SWELL_PERIOD
                                    else -> ForecastGraphType.TEMPERATURE
                                }
                            val forecastGraphTypes = arrayOf(forecastGraphType)

                            // Forecast plots pass the single forecast type and an empty
                            // observational type array.
                            val apiUrl =
                                (fetchGraphDataUseCase.graphDataSource.findGraphByParams(locationId.toLong(),
                                    startDate,
                                    carouselTillDayFromToday,
                                    forecastGraphTypes,
                                    arrayOf<ObservationalGraphType>()) as Maybe<Weather>)

                            // GraphLayoutLambda builds the repository-backed Single for the
                            // location, dates, forecast type and graph state after the units
                            // arrive.
                            val dbUrl = SingleFlatMap<Units, Weather>(
                                repositorySingle,
                                RxFunctionAdapter(
                                    GraphLayoutLambda(
                                        fetchGraphDataUseCase,
                                        locationId.toLong(),
                                        startDate,
                                        carouselTillDayFromToday,
                                        forecastGraphTypes,
                                        graphState),
                                    20) as Function<Units, SingleSource<Weather>>).toMaybe()

                            // The same choice as for observational plots: only the
                            // repository-backed Maybe when condition holds, otherwise the source
                            // Maybe with it as the fallback when empty.
                            request = if (condition) dbUrl else apiUrl.switchIfEmpty(dbUrl)
                        }
                        // Each Maybe becomes an Observable that emits at most one Weather.
                        requests.add(request.toObservable())
                        Timber.tag(GRAPH_TAG)
                        // Logged before the extra forecast request adds two days, so it shows this
                        // plot's own day count.
                        Timber.d("$plot || $startDate || $carouselTillDayFromToday || $graphState")

                        // Added at most once, after the first plot that gets a request while a
                        // location is known; if the location is null then, the next such plot
                        // tries again. It passes empty type arrays for both kinds and two more
                        // days than that plot, so 10 becomes 12.
                        if (fetchForecastOnce && location != null) {
                            carouselTillDayFromToday += 2
                            val forecastSingle = Utils.getUnits(databaseRepository)
                            val forecastLocationId = location.id
                            val forecastApiUrl = (fetchGraphDataUseCase.graphDataSource.findGraphByParams(
                                forecastLocationId.toLong(),
                                startDate,
                                carouselTillDayFromToday,
                                arrayOf<ForecastGraphType>(),
                                arrayOf<ObservationalGraphType>()) as Maybe<Weather>)
                            val forecastDbUrl = SingleFlatMap<Units, Weather>(
                                forecastSingle,
                                RxFunctionAdapter(
                                    GraphDataFunction(
                                        fetchGraphDataUseCase,
                                        forecastLocationId.toLong(),
                                        startDate,
                                        carouselTillDayFromToday,
                                        graphState),
                                    21) as Function<Units, SingleSource<Weather>>)
                            // Chooses between GraphDataFunction's repository Single and the
                            // findGraphByParams Maybe using the same condition rule as above.
                            requests.add((if (condition) forecastDbUrl.toMaybe() else forecastApiUrl.switchIfEmpty(forecastDbUrl.toMaybe())).toObservable())
                            fetchForecastOnce = false
                        }
                    } else {
                        Timber.tag(GRAPH_TAG)
                        Timber.d("$plot || no need to fetch data from API")
                    }
                }

                Timber.tag(GRAPH_TAG)
                Timber.d(">>>>>>>>>>>> INPUT-END <<<<<<<<<<<<<")
                // The list is emitted once as a single item; no request is subscribed in this
                // method, so no fetch starts until the caller subscribes to them.
                return Observable.just(requests)
            }
            else -> {
                val state = owner as LegacyTextFieldState
                val focusRequester = subject as FocusRequester
                val manager = stateHolder as TextFieldSelectionManager
                val offsetMapping = extra as OffsetMapping
                val readOnly = primaryFlag
                val enabled = secondaryFlag
                // The argument is the tap offset, used both for the layout lookup and for
                // deselect.
                val offset = p1 as Offset

                // An unfocused field requests focus; a focused, editable one shows the keyboard
                if (!state.hasFocus) {
                    focusRequester.requestFocus()
                } else if (!readOnly) {
                    state.keyboardController?.show()
                }
                // Cursor and selection handling run only when the field has focus at this point
                // and is enabled; hasFocus is read again after the focus request above.
                if (state.hasFocus && enabled) {
                    // Outside Selection state a tap places a collapsed cursor; in Selection state
                    // the tap offset goes to the manager's deselect.
                    if (state.handleState != HandleState.Selection) {
                        val layoutResult = state.layoutResult
                        // Without a layout result the tap only affects focus and the keyboard.
                        if (layoutResult != null) {
                            // The layout offset refers to the transformed text shown on screen, so
                            // it is mapped back to the original text before the selection is
                            // built.
                            val position = offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(offset, true))
                            // TextRange(position, position) is an empty selection, a caret; copy
                            // keeps the rest of the current value.
                            state.onValueChange.invoke(state.processor.toTextFieldValue().copy(selection = TextRange(position, position)))
                            // The cursor handle is set only for non-empty text; for an empty field
                            // handleState stays as it was.
                            if (state.textDelegate.text.text.length > 0) {
                                state.handleState = HandleState.Cursor
                            }
                        }
                    } else {
                        manager.deselect(offset)
                    }
                }
                // Returns Unit so both branches fit the Any? result.
                return Unit
            }
        }
    }
}
