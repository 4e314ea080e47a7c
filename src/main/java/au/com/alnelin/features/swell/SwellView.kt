/*
 * Screen contract the swell presenter drives: graphs, messages, refresh spinner and graph results.
 */
package au.com.alnelin.features.swell

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.Graph
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast

interface SwellView : BaseLoadingView {
    /**
     * The presenter passes the offline flag as showDateInsteadOfTime and the last update time as
     * refreshScheduleInMillis.
     */
    fun showSwellGraphs(height: Graph?, period: Graph?, sunriseSunset: Forecast<*>?, units: Units, camera: ArrayList<*>?, showDateInsteadOfTime: Boolean, refreshScheduleInMillis: Long?)

    fun showMessage(message: String)

    fun setRefreshing(refreshScreen: Boolean)

    fun showGraphResult(graphResult: GraphResult)
}
