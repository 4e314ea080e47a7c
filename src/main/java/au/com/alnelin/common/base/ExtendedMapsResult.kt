package au.com.alnelin.common.base

import au.com.alnelin.features.mapping.model.ExtendedMap

import com.alnelin.api.client.Units

/**
 * Maps ready to draw, the id of the first map and the units their values are in.
 */
class ExtendedMapsResult(
    val maps: Array<ExtendedMap>,
    val mapId: Int = 0,
    val units: Units?,
)
