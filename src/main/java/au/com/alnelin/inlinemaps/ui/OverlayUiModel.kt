/*
 * Data for one displayed overlay: matching lists of image URLs and their date-times, plus the
 * map's name, position and bounds.
 */
package au.com.alnelin.inlinemaps.ui

import com.alnelin.api.models.maps.Bounds
import com.alnelin.api.models.maps.Status

data class OverlayUiModel(
  val name: String,
  val classification: String,
  val overlayUrls: ArrayList<String>,
  val overlaysDateTime: ArrayList<String>,
  val lat: Double,
  val lng: Double,
  val bounds: Bounds,
  val status: Status?
)
