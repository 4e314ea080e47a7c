package au.com.alnelin.features.mapping

import com.alnelin.api.models.maps.MapLegend

/**
 * Composite class to hold multiple items for a legend key
 */
class CompositeMapLegendKeys(
    val title: String,
    val legend: MapLegend,
    val unit: String,
)
