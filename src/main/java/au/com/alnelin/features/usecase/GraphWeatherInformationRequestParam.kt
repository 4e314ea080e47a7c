package au.com.alnelin.features.usecase

import com.alnelin.api.models.Location
import java.util.ArrayList

/**
 * @param location query of weather data
 * @param observationalGraphTypeList list of observational graph
 * @param forecastGraphTypeList list of forecast graph
 * */
data class GraphWeatherInformationRequestParam(
    val location: Location,
    val observationalGraphTypeList: ArrayList<GraphHandler>,
    val forecastGraphTypeList: ArrayList<GraphHandler>,
    val graphKeyTypeList: ArrayList<GraphType.Key>,
    val isPremiumUser: Boolean = false
)
