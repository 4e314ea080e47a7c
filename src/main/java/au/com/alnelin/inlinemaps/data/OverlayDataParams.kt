/*
 * Inputs for one overlay request; the use case rejects a locationId that is not above zero.
 */
package au.com.alnelin.inlinemaps.data

import com.alnelin.api.enums.MapType

data class OverlayDataParams(
    val locationId:Int,
    val mapType: MapType,
    val offset: Int,
    val isPremiumUser:Boolean,
    private val timezone: String? = null
)
