/*
 * Sixteen compass points, each pairing its abbreviation with a bearing in whole degrees from
 * north. Fractional bearings are rounded down, so SSE is 157 rather than 157.5.
 */
package au.com.alnelin.features.widget.swell

enum class Direction(val direction: String, val angle: Int) {
    SOUTH("S", 180),
    SOUTH_SOUTH_EAST("SSE", 157),
    SOUTH_EAST("SE", 135),
    EAST_SOUTH_EAST("ESE", 112),
    EAST("E", 90),
    EAST_NORTH_EAST("ENE", 67),
    NORTH_EAST("NE", 45),
    NORTH_NORTH_EAST("NNE", 22),
    NORTH("N", 0),
    NORTH_NORTH_WEST("NNW", 337),
    NORTH_WEST("NW", 315),
    WEST_NORTH_WEST("WNW", 292),
    WEST("W", 270),
    WEST_SOUTH_WEST("WSW", 247),
    SOUTH_WEST("SW", 225),
    SOUTH_SOUTH_WEST("SSW", 202);
}
