package au.com.alnelin.features.camera

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/**
 * Data class equality compares every field, including scroll and origin.
 */
internal data class CameraInfoWindowLayout(
    val offset: IntOffset,
    val placement: CameraInfoWindowPlacement,
    val arrowOffsetPx: Int,
    val fits: Boolean,
    val cameraScrollX: Float,
    val cameraScrollY: Float,
    val transformOrigin: TransformOrigin,
)
