/*
 * Supplies ViewPager2 pages for inline maps, one fragment per entry in pages. A NativeMap page
 * becomes a map fragment built from the parallel arrays in mapsData at that page's dataIndex. A
 * LayersThumbnail page becomes a thumbnail fragment that reports taps through onLayerSelected.
 */
package au.com.alnelin.features.rainfall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.features.layers.LayersThumbnailFragment
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment

class InlineMapPagerAdapter(
    val mapsData: InlineMapsData,
    val pages: List<InlineMapPage>,
    val onLayerSelected: (Any) -> Unit,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return when (val page = pages[position]) {
            is InlineMapPage.NativeMap -> {
                // dataIndex picks the same slot from mapTypes, zoom, offset and googleMapTypes, so
                // each of those arrays must hold at least dataIndex + 1 entries or the lookup
                // throws.
                val dataIdx = page.dataIndex
                InlineMapsFragment.newInstance(
                    mapsData.mapTypes[dataIdx],   // mapType
                    mapsData.zoom[dataIdx].toInt(),
                    mapsData.offset[dataIdx].toInt(),
                    mapsData.googleMapTypes[dataIdx].toInt(),
                    mapsData.scaleFactor,
                    mapsData.parentWidthPx
                )
            }
            is InlineMapPage.LayersThumbnail -> {
                // The callback is typed on Any, so it accepts a LayersThumbnailFragment argument;
                // the cast is not checked at runtime because function types are erased.
                @Suppress("UNCHECKED_CAST")
                LayersThumbnailFragment.newInstance(page.data, onLayerSelected as kotlin.jvm.functions.Function1<LayersThumbnailFragment, Unit>, "Rainfall")
            }
        }
    }
}
