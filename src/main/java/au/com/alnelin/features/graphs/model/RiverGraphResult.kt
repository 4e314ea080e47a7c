package au.com.alnelin.features.graphs.model

import com.alnelin.api.client.Units
import com.alnelin.api.models.riverlevel.RiverHeightModel
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs

import java.util.ArrayList

/**
 * Bundles the river stations, their graphs and the forecast that supplies sunrise and sunset
 * entries; two days are shown by default.
 */
data class RiverGraphResult(
        val graphs: ArrayList<RiverStationGraphs>,
        val stations: ArrayList<RiverHeightModel>,
        val sunriseSunsetEntries: Forecast<*>,
        val startDate: String,
        val selectedDaysToShow: Int = 2,
        val unit: Units.RiverHeight?)
