package au.com.alnelin.features.graphs.usecase

import com.alnelin.api.models.Location

/**
 * One request to FetchGraphDataUseCase for a screen's graphs. category is the screen name
 * ("Weather", "Wind", ...) the default graphs are stored under; result is the screen's previous
 * GraphResult, which the use case may drop to rebuild.
 */
class FetchGraphDataParams(
    val fetchAll: Boolean,
    val category: String,
    val location: Location,
    val isSubscribedToPremium: Boolean,
    val existingGraphs: InputExistingGraphs?,
    var result: GraphResult?,
    val scrollLeft: Boolean?,
    val jtdParams: JTDParams?,
    val fromCache: Boolean,
    val forceRefresh: Boolean,
    val getSunriseSunsetData: Boolean
)
