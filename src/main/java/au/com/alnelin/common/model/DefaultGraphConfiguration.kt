/*
 * Describes one graph for a screen and location; plot ids and plot names each arrive as a single
 * String.
 */
package au.com.alnelin.common.model

data class DefaultGraphConfiguration(
    val _id: Int?,
    val screenName: String,
    val locationId: Int,
    val locationName: String?,
    val title: String,
    val graphPlotIds: String,
    val graphPlotNames: String,
    val position: Int?
)
