/*
 * Carries one composed radar bitmap with its station name and newest overlay time.
 */
package au.com.alnelin.features.widget.radar

import android.graphics.Bitmap

data class RadarInfo(
    val bitmap: Bitmap,
    val radarStationName: String,
    val time: String,
)
