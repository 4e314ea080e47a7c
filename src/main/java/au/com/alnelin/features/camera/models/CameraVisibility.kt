/*
 * Holds a visibility range from start to end with a radius in metres, drawn by default in a 65%
 * opaque sRGB color.
 */
package au.com.alnelin.features.camera.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

data class CameraVisibility(
    val start: Int,
    val end: Int,
    val radiusInMeters: Double,
    val color: Color = Color(
        red = 0.16862746f,
        green = 0.84705883f,
        blue = 0.87058824f,
        alpha = 0.65f,
        colorSpace = ColorSpaces.Srgb
    )
)
