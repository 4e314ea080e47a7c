/*
 * Lists five river flood levels, from none to an active warning, each with display text.
 */
package au.com.alnelin.features.rainfall

enum class RiverLevel(val level: String) {
    NO_FLOOD("No Flood"),
    MINOR("Minor Flood"),
    MODERATE("Moderate Flood"),
    MAJOR("Major Flood"),
    ACTIVE_FLOOD_WARNING("Active Flood Warning");
}
