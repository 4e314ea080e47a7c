/*
 * A page is either a native map, by data index, or a layers thumbnail.
 */
package au.com.alnelin.common.model

sealed interface InlineMapPage {
  data class NativeMap(val dataIndex: Int) : InlineMapPage
  data class LayersThumbnail(val data: LayersThumbnailData) : InlineMapPage
}
