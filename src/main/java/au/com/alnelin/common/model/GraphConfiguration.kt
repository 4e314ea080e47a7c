/*
 * Holds one graph's title, plot ids and names, location and screen position.
 */
package au.com.alnelin.common.model

data class GraphConfiguration(
  val _id: Int?,
  var locationId: Int?,
  val locationName: String?,
  val title: String,
  val graphPlotIds: String,
  val graphPlotNames: String,
  val position: Int?,
  val screenName: String?,
)
