package au.com.alnelin.inlinemaps.projections

/**
 * A point in the map projection's world or pixel coordinates, in doubles.
 */
data class PointF(var x: Double, var y: Double)
