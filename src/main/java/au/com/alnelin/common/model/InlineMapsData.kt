/*
 * Holds parallel per-map lists of types, zoom, offsets and Google map types, plus mutable sizing
 * fields.
 */
package au.com.alnelin.common.model

import com.alnelin.api.enums.MapType

data class InlineMapsData(
  val mapTypes: List<MapType>,
  val zoom: List<Int>,
  val offset: List<Int>,
  val googleMapTypes: List<Int>,
  var scaleFactor: Int = 4,
  var parentWidthPx: Int = -1,
)
