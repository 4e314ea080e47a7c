package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphState

import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType

/**
 * Two lambdas share this class, chosen by id. Id 0 fetches forecast graph data; id 1 places the
 * start, center and end items of a top app bar row. The fields are untyped and cast back per id,
 * so each constructor and invoke must agree on slot order.
 */
class GraphLayoutLambda private constructor(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val number: Int,
    @JvmField val value: Long,
    @JvmField val fourth: Any?,
) : (Any?) -> Any? {

    constructor(placeable: Placeable, height: Int, centerPlaceable: Placeable, endPlaceable: Placeable, constraints: Long, measureScope: MeasureScope, topAppBarMeasurePolicy: Any?, flags: Int, mask: Int) :
        this(1, placeable, centerPlaceable, endPlaceable, height, constraints, measureScope)

    constructor(fetchGraphDataUseCase: FetchGraphDataUseCase, locationId: Long, startDate: String, days: Int, forecastGraphTypeArr: Array<ForecastGraphType>, graphState: GraphState) :
        this(0, fetchGraphDataUseCase, startDate, forecastGraphTypeArr, days, locationId, graphState)

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val fetchGraphDataUseCase = first as FetchGraphDataUseCase
                val startDate = second as String
                @Suppress("UNCHECKED_CAST")
                val forecastGraphTypeArr = third as Array<ForecastGraphType>
                val graphState = fourth as GraphState?
                val units = arg as Units
                val iRemoteRepository: IRemoteRepository = fetchGraphDataUseCase.remoteRepository
                // value carries this argument as a long, and the cast back to int truncates
                // anything outside int range.
                val locationId = value.toInt()
                // No observational graphs are requested, only the forecast types passed in.
                val observationalGraphTypeArr = arrayOf<ObservationalGraphType>()
                // The final flag is true only when the graph state is LEFT_SCROLL.
                return iRemoteRepository.fetchForecastGraph(locationId, startDate, units, number, forecastGraphTypeArr, observationalGraphTypeArr, false, graphState == GraphState.LEFT_SCROLL)
            }
            else -> {
                val placeable = first as Placeable
                val centerPlaceable = second as Placeable
                val endPlaceable = third as Placeable
                val measureScope = fourth as MeasureScope
                val layout = arg as Placeable.PlacementScope
                val height = number
                val maxWidth = Constraints(value).maxWidth
                with(layout) {
                    // The start item sits at x 0, centered vertically. With height 56 and item height
                    // 24 it lands at y 16.
                    placeable.placeRelative(0, (height - placeable.height) / 2)
                    // Smallest x the center item may take: the larger of the app bar's 12 dp title
                    // inset in pixels and the start item's width.
                    val max = maxOf(with(measureScope) { 12.dp.roundToPx() }, placeable.width)
                    val endWidth = endPlaceable.width
                    // Centering always uses left-to-right direction.
                    var x = Alignment.CenterHorizontally.align(centerPlaceable.width, maxWidth, LayoutDirection.Ltr)
                    // keep the centered item clear of the start item and the end item
                    if (x < max) {
                        // Pushes x up to the minimum. A centered x of 40 with a minimum of 72 becomes
                        // 72.
                        x += max - x
                    } else if (centerPlaceable.width + x > maxWidth - endWidth) {
                        // Shifts the center item left so its right edge meets the end item. With max
                        // width 400, end width 48 and center width 120 at x 250, it moves to x 232.
                        x += (maxWidth - endWidth) - (centerPlaceable.width + x)
                    }
                    centerPlaceable.placeRelative(x, (height - centerPlaceable.height) / 2)
                    // The end item is flush with the right edge of the max width.
                    endPlaceable.placeRelative(maxWidth - endPlaceable.width, (height - endPlaceable.height) / 2)
                }
                return Unit
            }
        }
    }
}
