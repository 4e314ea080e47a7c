/*
 * Finishes a bitmap load for one map type. The cached bitmaps and bounds for that type become
 * hidden ground overlays on the Google map, and then the loader queue moves on. Old overlays for
 * the type are removed first, each bitmap that was turned into an overlay is recycled, and the
 * type's caches are emptied. A typeId of -1 skips marking the type as loaded and only calls
 * processNextMap.
 */
package au.com.alnelin.features.mapping

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StartTaskConsumer<T>(private val it: MappingFragmentBitmapLoader, private val typeId: Int) : Consumer<T> {
    override fun accept(dataTypeId: T) {
        var zIndex = MappingFragmentBitmapLoader.INITIAL_INDEX.toFloat()
        for (i in it.mapTypeIds.indices) {
            if (typeId == it.mapTypeIds[i]) {
                // Earlier types in mapTypeIds draw above later ones. Index 0 gives 1.0 and index 3
                // gives 0.7, and indices of 10 or more give 0 or less.
                zIndex = 1.0f - i / 10.0f
                break
            }
        }
        val bitmaps = it.legendCache[typeId]
        val tileLocationRegion = it.tileCache[typeId]
        val bitmapTitles = it.layerTitles[typeId]
        // If any of the three caches lacks this type, no overlays are built, but the type is still
        // marked loaded below.
        if (bitmaps != null && tileLocationRegion != null && bitmapTitles != null) {
            var groudOverlays: MutableMap<String, GroundOverlay>? = it.layerColors[typeId]
            // Overlays from an earlier load of this type are removed from the map and forgotten,
            // so a reload does not stack copies.
            if (groudOverlays == null) {
                groudOverlays = LinkedHashMap()
                it.layerColors[typeId] = groudOverlays
            } else {
                for (overlay in groudOverlays.values) {
                    overlay.remove()
                }
                groudOverlays.clear()
            }
            for (hourKey in bitmaps.keys) {
                val bitmap = bitmaps[hourKey]
                val bounds = tileLocationRegion[hourKey]
                if (bitmap != null && bounds != null) {
                    try {
                        // Empty bitmaps are skipped and get no overlay.
                        if (bitmap.byteCount > 0) {
                            val options = GroundOverlayOptions()
                                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .positionFromBounds(MappingFragmentBase.toLatLngBounds(bounds)).visible(false).zIndex(zIndex)
                            // With no map attached the frame is skipped, and its bitmap is neither
                            // added nor recycled.
                            val overlay = it.googleMap?.addGroundOverlay(options) ?: continue
                            groudOverlays!![hourKey] = overlay
                            // Recycled once its overlay exists, so this bitmap must not be used
                            // again.
                            bitmap.recycle()
                        }
                    } catch (e: Exception) {
                        Timber.tag(it.logTag)
                        Timber.d(e)
                    }
                }
            }
            // The caches are emptied, so the next load for this type has to refill them.
            it.legendCache[typeId]?.clear()
            it.tileCache[typeId]?.clear()
        }

        if (typeId != -1) {
            it.layerLabels[typeId] = true
            it.onMapReadyAction()
            it.taskRunning = false
            // Drops the finished type from the queue and starts the next one. taskRunning has
            // already been cleared above.
            if (it.pendingMaps.isNotEmpty()) {
                it.pendingMaps[typeId]?.map
                it.pendingMaps.remove(typeId)
                it.processNextMap()
            }
        } else {
            it.processNextMap()
        }
    }
}
