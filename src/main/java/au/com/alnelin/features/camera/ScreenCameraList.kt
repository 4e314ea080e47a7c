/*
 * Declares one serializable singleton object with no fields, so every reference is the same value.
 */
package au.com.alnelin.features.camera

import kotlinx.serialization.Serializable

@Serializable
data object ScreenCameraList
