/*
 * Lets the presenter show a radar image on widget ids and check, read and write named cached
 * tiles.
 */
package au.com.alnelin.features.widget.radar

import android.graphics.Bitmap

import au.com.alnelin.common.base.BaseView

import java.io.File

interface RadarWidgetView : BaseView {
    fun showRadarInfo(info: RadarInfo, ids: List<Int>)
    fun saveBitmap(name: String, bitmap: Bitmap)
    fun isCached(name: String): Boolean
    fun getCacheFile(name: String): File
}
