package au.com.alnelin.features.usecase

import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.Location
import java.util.ArrayList

/**
 * @param location query of weather data
 * @param observationalGraphTypeList list of observational graph
 * @param forecastGraphTypeList list of forecast graph
 * */
data class GraphWeatherInformationRequestParam(
    val location: Location,
    val observationalGraphTypeList: ArrayList<ObservationalGraphType>,
    val forecastGraphTypeList: ArrayList<ForecastGraphType>,
    val graphKeyTypeList: ArrayList<GraphKeyType>,
    val isPremiumUser: Boolean = false
)
