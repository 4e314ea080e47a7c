package au.com.alnelin.features.usecase

import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.Info

/**
 * The help texts with the graph types they were asked for; a null list was not asked for.
 */
class GraphWeatherInformationResponse(
    @JvmField val info: Info,
    @JvmField val observationalGraphTypeList: List<ObservationalGraphType>?,
    @JvmField val forecastGraphTypeList: List<ForecastGraphType>?,
    @JvmField val graphKeyTypeList: List<GraphKeyType>?
)
