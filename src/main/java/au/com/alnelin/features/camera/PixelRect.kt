/*
 * Pixel rectangle with an overlap test and a measure of how far each edge passes an inset border.
 */
package au.com.alnelin.features.camera

import unnamed.CommonUtils2

data class PixelRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {
    /**
     * Comparisons are strict, so rectangles that only share an edge do not intersect.
     */
    fun intersects(other: PixelRect): Boolean =
        left < other.right && right > other.left && top < other.bottom && bottom > other.top

    // packedSize holds the width in its upper 32 bits and the height in its lower 32 bits
    fun cropAroundPoint(inset: Int, packedSize: Long): Int {
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xFFFFFFFFL).toInt()
        // Overflow past the inset, clamped at zero; e.g. with inset 10, left 4 gives 6 and left 15
        // gives 0.
        val dl = (inset - this.left).coerceAtLeast(0)
        val dt = (inset - this.top).coerceAtLeast(0)
        val dr = (this.right - (width - inset)).coerceAtLeast(0)
        val db = (this.bottom - (height - inset)).coerceAtLeast(0)
        return CommonUtils2.combineEdges(dl, dt, dr, db)
    }
}
