/*
 * Declares a serializable data class holding one mutable index, which is -1 unless given.
 */
package au.com.alnelin.features.camera

import kotlinx.serialization.Serializable

@Serializable data class ScreenMaps(var index: Int = -1)
