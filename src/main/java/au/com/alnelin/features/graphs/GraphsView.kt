/*
 * Declares what the graphs presenter can ask of its view: an empty state, the full set of graphs,
 * a prebuilt GraphUiModel, and the info with its three type lists. Loading and error calls come
 * through BaseLoadingView.
 */
package au.com.alnelin.features.graphs

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.Graph
import au.com.alnelin.features.usecase.GraphUiModel

import com.alnelin.api.models.Info

interface GraphsView : BaseLoadingView {
    fun showEmpty()
    fun showGraphs(
            chart: Graph?,
            stationGraph: Graph?,
            galleryBase: Graph?,
            galleryRain: Graph?,
            onItemSwapped: Graph?,
            onItemDismiss: Graph?,
            onItemClick: Graph?,
            onItemSave: Graph?,
            changeConfiguration: Graph?,
            configuration: Graph?,
            locationTitle:String,
            forecastType:Boolean
    )

    fun showGraphUi(referenced: GraphUiModel)

    fun showInfo(lastUpdated: Info, weather: List<*>, simpleHeaderIcons: List<*>, headerIcons: List<*>)
}
