/*
 * Pairs a popup rectangle and body rectangle with a placement side and arrow offset.
 */
package au.com.alnelin.features.camera

private data class CameraInfoWindowCandidate(
    val popupRect: PixelRect,
    val bodyRect: PixelRect,
    val placement: CameraInfoWindowPlacement,
    val arrowOffsetPx: Int,
)
